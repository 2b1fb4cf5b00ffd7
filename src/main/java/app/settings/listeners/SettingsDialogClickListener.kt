/*
 * Handles button presses in settings dialogs, branching on the action fixed at construction.
 * Actions 0 and 1 navigate to the same destination with identical arguments. Any other action
 * reads the choice from the language dialog, updates the fragment's language label and, from API
 * 33 on, applies it as the app locale.
 */
package app.settings.listeners

import app.connection.SupportUtils

import android.content.DialogInterface
import android.os.Build
import android.os.LocaleList

import androidx.appcompat.app.AlertDialog

import com.selvalio.android.ui.settings.SettingsFragment
import androidx.navigation.fragment.NavHostFragment as FragmentBundleHelper

import java.util.Locale

class SettingsDialogClickListener(
    val fragment: SettingsFragment,
    val action: Int
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, which: Int) {
        when (action) {
            0 -> {
                val navController = FragmentBundleHelper.findNavController(fragment)
                SupportUtils.navigateToDestination(navController, 2131361952, null, 14)
            }
            1 -> {
                val navController = FragmentBundleHelper.findNavController(fragment)
                SupportUtils.navigateToDestination(navController, 2131361952, null, 14)
            }
            else -> {
                if (fragment.binding != null) {
                    val alertDialog = di as AlertDialog
                    // The position indexes localeOptions in the order the list was built. The
                    // label updates on every API level, but the locale changes only from API 33.
                    val checkedItemPosition = alertDialog.listView.getCheckedItemPosition()
                    if (checkedItemPosition < fragment.localeOptions.size) {
                        fragment.binding!!.languageView.setText(fragment.localeOptions.get(checkedItemPosition).displayName)

                        val languageTag = fragment.localeOptions.get(checkedItemPosition).languageTag
                        if (Build.VERSION.SDK_INT >= 33) {
                            // The tag auto maps to an empty LocaleList, which clears the per-app
                            // choice so the system language applies. Any other tag becomes a list
                            // with one locale.
                            if (languageTag == "auto") {
                                val localeManager = fragment.localeManager
                                localeManager?.setApplicationLocales(LocaleList.getEmptyLocaleList())
                            } else {
                                val localeManager = fragment.localeManager
                                localeManager?.setApplicationLocales(LocaleList(Locale.forLanguageTag(languageTag)))
                            }
                        }
                    }
                }
            }
        }
    }
}
