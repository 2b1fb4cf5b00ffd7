/*
 * Routes taps on settings rows to the matching action, chosen by the integer passed at
 * construction and fixed for the listener's life. Most branches build an AlertDialog whose input
 * views are pre-filled from Settings2.instance. Each dialog's OK button is wired to a separate
 * listener that receives the same view holder, so reading and saving the edited value happens
 * after onClick returns. Other branches hand off to the fragment, toggle password visibility, or
 * clear caches and then call fragment.refreshUi(). Branches that bind inflated layouts by id throw
 * when a required child view is absent.
 */
package app.settings.listeners

import android.app.DownloadManager
import android.database.Cursor
import android.os.Build
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import app.ads.StringResolver
import app.download.DialogClickHandler
import app.download.FileCacheUtils
import app.home.callbacks.CacheClearListener
import app.library.MultiTypeHolder
import app.models.AppInfo
import app.settings.Settings2
import app.settings.DownloadRecord
import app.wrapper.TaggedHolder

import com.selvalio.android.MainActivity
import com.selvalio.android.core.common.JniHelper
import com.selvalio.android.core.common.SystemDownload
import com.selvalio.android.ui.settings.SettingsFragment
import com.selvalio.android.ui.widget.ClearableEditText
import com.google.android.gms.internal.ads.Zk as HandlerHolder

import app.util.StringResources
import binding.ConnectionInputHolder
import app.files.DirectoryUtils
import androidx.appcompat.app.AlertDialog.Builder as AlertBuilder
import alert.MessageDialogBuilder
import androidx.viewbinding.ViewBindings as ViewFinder

import java.io.File
import java.io.IOException

/**
 * One instance serves one clickable row. The fragment supplies the context, container, binding,
 * locale data and dialog helpers the branches use.
 */
class SettingsClickListener(
    val fragment: SettingsFragment,
    val action: Int
) : View.OnClickListener {

    /**
     * The clicked view v is never read, so behaviour depends only on action. Dialog branches end
     * once the dialog is shown; the button handlers registered here run later and read from the
     * holder captured at that point.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val dialogBuilder = AlertBuilder(fragment.requireContext())
                val activity = JniHelper.instance.activity
                // The title is resolved through the activity held by JniHelper. When no activity
                // is registered, the dialog gets an empty title rather than failing.
                dialogBuilder.setTitle(if (activity != null) StringResources.getString(arrayOfNulls(0), 0, activity, 2132017815, "getString(...)") else "")
                // Inflated with the fragment container as parent but not attached to it (the false
                // argument), so the dialog can take the view as its content.
                val dialogView = LayoutInflater.from(fragment.context).inflate(2131558458, fragment.container as ViewGroup?, false)
                // Bind the layout's views; the first one that is missing is reported by id
                var missingId = 2131362117
                val editText = ViewFinder.findChildViewById(dialogView, 2131362117) as EditText?
                if (editText != null) {
                    missingId = 2131362118
                    if (ViewFinder.findChildViewById(dialogView, 2131362118) as TextView? != null) {
                        if (ViewFinder.findChildViewById(dialogView, 2131362706) as Space? != null) {
                            if (ViewFinder.findChildViewById(dialogView, 2131362707) as Space? != null) {
                                // Built only after every required child was found. It bundles the
                                // root and the count field, so DialogClickHandler action 6 can
                                // read the typed value when OK is pressed.
                                val dialogHolder = MultiTypeHolder(
                                    dialogView as LinearLayout,
                                    editText
                                )
                                val settings = Settings2.instance
                                // The field starts with the current maxActiveTorrents as decimal
                                // text. TYPE_CLASS_NUMBER limits the keyboard to digits.
                                editText.setText(settings.maxActiveTorrents.toString())
                                editText.setInputType(InputType.TYPE_CLASS_NUMBER)
                                dialogBuilder.setView(dialogView)
                                dialogBuilder.setPositiveButton(fragment.getString(android.R.string.ok), DialogClickHandler(fragment, 6, dialogHolder))
                                dialogBuilder.setNegativeButton(fragment.getString(android.R.string.cancel))
                                dialogBuilder.create().show()
                                // This return skips the throw below, which is reached only when a
                                // lookup came back null.
                                return
                            }
                            missingId = 2131362707
                        } else {
                            missingId = 2131362706
                        }
                    }
                }
                // getResourceName turns the recorded id into its name for the message. The
                // NullPointerException leaves onClick and no dialog is shown.
                val resourceName = dialogView.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            1 -> {
                val dialogBuilder = AlertBuilder(fragment.requireContext())
                dialogBuilder.setTitle(StringResolver.getFormattedString(arrayOfNulls(0), 2132017811))
                val connectionInputHolder = ConnectionInputHolder.inflateWithParent(LayoutInflater.from(fragment.context), fragment.container as ViewGroup?)
                // The holder's input starts with downloadMode as text. The same holder goes to
                // NumericSettingsClickListener action 0, so the OK handler sees what the user
                // typed, not this initial value.
                val downloadMode = Settings2.instance.downloadMode.toString()
                connectionInputHolder.input.setText(downloadMode)
                connectionInputHolder.input.setHint(StringResolver.getFormattedString(arrayOfNulls(0), 2132017809))
                connectionInputHolder.input.setInputType(InputType.TYPE_CLASS_NUMBER)
                dialogBuilder.setView(connectionInputHolder.root)
                dialogBuilder.setPositiveButton(fragment.getString(android.R.string.ok), NumericSettingsClickListener(0, connectionInputHolder, fragment))
                dialogBuilder.setNegativeButton(fragment.getString(android.R.string.cancel))
                dialogBuilder.create().show()
            }
            2 -> {
                val dialogBuilder = AlertBuilder(fragment.requireContext())
                val activity = JniHelper.instance.activity
                dialogBuilder.setTitle(if (activity != null) StringResources.getString(arrayOfNulls(0), 0, activity, 2132017813, "getString(...)") else "")
                // retryDelay is read as minutes and split for display at 1440 minutes per day and
                // 60 per hour. For example 3725 gives days 3725 / 1440 = 2, hours (3725 % 1440) /
                // 60 = 845 / 60 = 14 and minutes 3725 % 60 = 5, and 2*1440 + 14*60 + 5 gives back
                // 3725.
                val totalMinutes = Settings2.instance.retryDelay
                val days = totalMinutes / 1440
                val hours = (totalMinutes % 1440) / 60
                val minutes = totalMinutes % 60
                val dialogView = LayoutInflater.from(fragment.context).inflate(2131558457, fragment.container as ViewGroup?, false)
                // Bind the layout's views; the first one that is missing is reported by id
                var missingId = 2131362111
                val daysEditText = ViewFinder.findChildViewById(dialogView, 2131362111) as EditText?
                if (daysEditText != null) {
                    missingId = 2131362112
                    if (ViewFinder.findChildViewById(dialogView, 2131362112) as TextView? != null) {
                        missingId = 2131362113
                        val hoursEditText = ViewFinder.findChildViewById(dialogView, 2131362113) as EditText?
                        if (hoursEditText != null) {
                            missingId = 2131362114
                            if (ViewFinder.findChildViewById(dialogView, 2131362114) as TextView? != null) {
                                missingId = 2131362115
                                val minutesEditText = ViewFinder.findChildViewById(dialogView, 2131362115) as EditText?
                                if (minutesEditText != null) {
                                    missingId = 2131362116
                                    if (ViewFinder.findChildViewById(dialogView, 2131362116) as TextView? != null) {
                                        if (ViewFinder.findChildViewById(dialogView, 2131362706) as Space? != null) {
                                            if (ViewFinder.findChildViewById(dialogView, 2131362707) as Space? != null) {
                                                // All three fields go into one holder so
                                                // DialogClickHandler action 7 can recombine them on
                                                // OK. The trailing 19 is passed through as given.
                                                val dialogHolder = TaggedHolder(
                                                    dialogView as LinearLayout,
                                                    daysEditText,
                                                    hoursEditText,
                                                    minutesEditText,
                                                    19
                                                )
                                                // Each field gets its part as plain decimal text and
                                                // a digits-only keyboard. Hours stay in 0..23 and
                                                // minutes in 0..59 for any non-negative total.
                                                daysEditText.setText(days.toString())
                                                daysEditText.setInputType(InputType.TYPE_CLASS_NUMBER)
                                                hoursEditText.setText(hours.toString())
                                                hoursEditText.setInputType(InputType.TYPE_CLASS_NUMBER)
                                                minutesEditText.setText(minutes.toString())
                                                minutesEditText.setInputType(InputType.TYPE_CLASS_NUMBER)
                                                dialogBuilder.setView(dialogView)
                                                dialogBuilder.setPositiveButton(fragment.getString(android.R.string.ok), DialogClickHandler(fragment, 7, dialogHolder))
                                                dialogBuilder.setNegativeButton(fragment.getString(android.R.string.cancel))
                                                dialogBuilder.create().show()
                                                return
                                            }
                                            missingId = 2131362707
                                        } else {
                                            missingId = 2131362706
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                val resourceName = dialogView.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            // Actions 3 to 5 build nothing here and leave the work to the fragment; 4 and 5 make
            // the identical call.
            3 -> fragment.showConfirmDialog()
            4 -> fragment.showNumberInputDialog()
            5 -> fragment.showNumberInputDialog()
            6 -> {
                val dialogBuilder = AlertBuilder(fragment.requireContext())
                dialogBuilder.setTitle(StringResolver.getFormattedString(arrayOfNulls(0), 2132017862))
                // Pre-filled from proxyUser. The input keeps its default type, so free text is
                // accepted. TrackerSettingsClickListener action 2 handles OK with this holder.
                val currentPassword = Settings2.instance.proxyUser
                val connectionInputHolder = ConnectionInputHolder.inflate(LayoutInflater.from(fragment.context), fragment.container as ViewGroup?)
                connectionInputHolder.input.setText(currentPassword)
                connectionInputHolder.input.setHint(StringResolver.getFormattedString(arrayOfNulls(0), 2132017861))
                dialogBuilder.setView(connectionInputHolder.root)
                dialogBuilder.setPositiveButton(fragment.getString(android.R.string.ok), TrackerSettingsClickListener(2, connectionInputHolder, fragment))
                dialogBuilder.setNegativeButton(fragment.getString(android.R.string.cancel))
                dialogBuilder.create().show()
            }
            7 -> {
                val dialogBuilder = AlertBuilder(fragment.requireContext())
                dialogBuilder.setTitle(StringResolver.getFormattedString(arrayOfNulls(0), 2132017867))
                val currentProxyHost = Settings2.instance.proxyHost
                val connectionInputHolder = ConnectionInputHolder.inflate(LayoutInflater.from(fragment.context), fragment.container as ViewGroup?)
                connectionInputHolder.input.setText(currentProxyHost)
                connectionInputHolder.input.setHint(StringResolver.getFormattedString(arrayOfNulls(0), 2132017866))
                dialogBuilder.setView(connectionInputHolder.root)
                // The positive and neutral buttons share one holder, so
                // TrackerSettingsClickListener actions 0 and 1 both read the same edited text.
                // Only the action number differs between them.
                dialogBuilder.setPositiveButton(fragment.getString(android.R.string.ok), TrackerSettingsClickListener(0, connectionInputHolder, fragment))
                dialogBuilder.setNegativeButton(fragment.getString(android.R.string.cancel))
                dialogBuilder.setNeutralButton(StringResolver.getFormattedString(arrayOfNulls(0), 2132017865), TrackerSettingsClickListener(1, connectionInputHolder, fragment))
                dialogBuilder.create().show()
            }
            8 -> {
                val dialogBuilder = AlertBuilder(fragment.requireContext())
                dialogBuilder.setTitle(StringResolver.getFormattedString(arrayOfNulls(0), 2132017318))
                val currentPort = Settings2.instance.httpPort.toString()
                val handlerHolder = HandlerHolder.inflate(LayoutInflater.from(fragment.context), fragment.container as ViewGroup?)
                // The holder's input is cast to ClearableEditText. A layout whose input is another
                // view type fails here with ClassCastException before the dialog is built.
                val input = handlerHolder.input as ClearableEditText
                input.setText(currentPort)
                input.setHint(StringResolver.getFormattedString(arrayOfNulls(0), 2132017317))
                input.setInputType(InputType.TYPE_CLASS_NUMBER)
                dialogBuilder.setView(handlerHolder.root as LinearLayout?)
                // JsonFieldParser action 0 reads the port on OK. Branch 13 shows the same title
                // and hint but uses webPort and action 2.
                dialogBuilder.setPositiveButton(fragment.getString(android.R.string.ok), JsonFieldParser(handlerHolder, fragment, 0))
                dialogBuilder.setNegativeButton(fragment.getString(android.R.string.cancel))
                dialogBuilder.create().show()
            }
            9 -> {
                val dialogBuilder = AlertBuilder(fragment.requireContext())
                val activity = JniHelper.instance.activity
                dialogBuilder.setTitle(if (activity != null) StringResources.getString(arrayOfNulls(0), 0, activity, 2132017759, "getString(...)") else "")
                val dialogView = LayoutInflater.from(fragment.context).inflate(2131558459, fragment.container as ViewGroup?, false)
                // Bind the layout's views; the first one that is missing is reported by id
                var missingId = 2131362119
                val defaultNameEditText = ViewFinder.findChildViewById(dialogView, 2131362119) as EditText?
                if (defaultNameEditText != null) {
                    missingId = 2131362120
                    val defaultUserEditText = ViewFinder.findChildViewById(dialogView, 2131362120) as EditText?
                    if (defaultUserEditText != null) {
                        // Built only once both text fields were found. The two fields and 14 are
                        // passed straight to the constructor rather than through the inflate
                        // factory used in the other branches.
                        val dialogHolder = HandlerHolder(
                            dialogView as LinearLayout,
                            defaultNameEditText,
                            defaultUserEditText,
                            14
                        )
                        // The fields are filled after the holder is built. DialogClickHandler
                        // action 5 receives the holder first and the fragment last, the reverse of
                        // actions 6 and 7.
                        defaultUserEditText.setText(Settings2.instance.defaultUser)
                        defaultNameEditText.setText(Settings2.instance.defaultName)
                        dialogBuilder.setView(dialogView)
                        dialogBuilder.setPositiveButton(fragment.getString(android.R.string.ok), DialogClickHandler(dialogHolder, 5, fragment))
                        dialogBuilder.setNegativeButton(fragment.getString(android.R.string.cancel))
                        dialogBuilder.create().show()
                        return
                    }
                }
                val resourceName = dialogView.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            10 -> { // Password input
                // needsRefresh tracks the current masking: when true, the field switches to plain
                // text; when false, to masked characters. The flag then flips, so the next tap
                // reverses the change.
                if (fragment.needsRefresh) {
                    fragment.binding!!.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                } else {
                    fragment.binding!!.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance())
                }
                fragment.needsRefresh = !fragment.needsRefresh
            }
            11 -> {
                val dialogBuilder = AlertBuilder(fragment.requireContext())
                dialogBuilder.setTitle(StringResolver.getFormattedString(arrayOfNulls(0), 2132017316))
                val uploadLimit = Settings2.instance.uploadLimit
                // A limit of 0 or below is shown as an empty field so the hint shows instead of a
                // number; 250 is shown as "250". JsonFieldParser action 3 handles OK.
                val uploadLimitText = if (uploadLimit > 0) uploadLimit.toString() else ""
                val handlerHolder = HandlerHolder.inflate(LayoutInflater.from(fragment.context), fragment.container as ViewGroup?)
                val input = handlerHolder.input as ClearableEditText
                input.setText(uploadLimitText)
                input.setHint(StringResolver.getFormattedString(arrayOfNulls(0), 2132017319))
                input.setInputType(InputType.TYPE_CLASS_NUMBER)
                dialogBuilder.setView(handlerHolder.root as LinearLayout?)
                dialogBuilder.setPositiveButton(fragment.getString(android.R.string.ok), JsonFieldParser(handlerHolder, fragment, 3))
                dialogBuilder.setNegativeButton(fragment.getString(android.R.string.cancel))
                dialogBuilder.create().show()
            }
            12 -> {
                val dialogBuilder = AlertBuilder(fragment.requireContext())
                dialogBuilder.setTitle(StringResolver.getFormattedString(arrayOfNulls(0), 2132017323))
                val downloadLimit = Settings2.instance.downloadLimit
                // Same display rule as the upload limit: 0 or below leaves the field empty.
                // JsonFieldParser action 1 handles OK.
                val downloadLimitText = if (downloadLimit > 0) downloadLimit.toString() else ""
                val handlerHolder = HandlerHolder.inflate(LayoutInflater.from(fragment.context), fragment.container as ViewGroup?)
                val input = handlerHolder.input as ClearableEditText
                input.setText(downloadLimitText)
                input.setHint(StringResolver.getFormattedString(arrayOfNulls(0), 2132017319))
                input.setInputType(InputType.TYPE_CLASS_NUMBER)
                dialogBuilder.setView(handlerHolder.root as LinearLayout?)
                dialogBuilder.setPositiveButton(fragment.getString(android.R.string.ok), JsonFieldParser(handlerHolder, fragment, 1))
                dialogBuilder.setNegativeButton(fragment.getString(android.R.string.cancel))
                dialogBuilder.create().show()
            }
            13 -> {
                val dialogBuilder = AlertBuilder(fragment.requireContext())
                dialogBuilder.setTitle(StringResolver.getFormattedString(arrayOfNulls(0), 2132017318))
                // Mirrors branch 8 but reads webPort and registers JsonFieldParser action 2. The
                // two dialogs share a title and hint and differ only in the value and handler.
                val currentPort = Settings2.instance.webPort.toString()
                val handlerHolder = HandlerHolder.inflate(LayoutInflater.from(fragment.context), fragment.container as ViewGroup?)
                val input = handlerHolder.input as ClearableEditText
                input.setText(currentPort)
                input.setHint(StringResolver.getFormattedString(arrayOfNulls(0), 2132017317))
                input.setInputType(InputType.TYPE_CLASS_NUMBER)
                dialogBuilder.setView(handlerHolder.root as LinearLayout?)
                dialogBuilder.setPositiveButton(fragment.getString(android.R.string.ok), JsonFieldParser(handlerHolder, fragment, 2))
                dialogBuilder.setNegativeButton(fragment.getString(android.R.string.cancel))
                dialogBuilder.create().show()
            }
            14 -> {
                val dialogBuilder = MessageDialogBuilder(fragment.requireContext()).setTitle(fragment.resources.getString(2132017773))
                val message = fragment.resources.getString(2132017772)
                // The message is written straight into the builder's params rather than through a
                // setter. On OK, CacheClearListener action 1 runs; cancel only closes the dialog.
                dialogBuilder.params.message = message
                dialogBuilder.setNegativeButton(fragment.resources.getString(android.R.string.cancel))
                dialogBuilder.setPositiveButton(fragment.resources.getString(android.R.string.ok), CacheClearListener(1))
                dialogBuilder.show()
            }
            15 -> {
                val dialogBuilder = MessageDialogBuilder(fragment.requireContext()).setTitle(fragment.resources.getString(2132017784))
                val message = fragment.resources.getString(2132017783)
                // Same dialog shape as branch 14 with its own title and message. OK runs
                // CacheClearListener action 2 instead.
                dialogBuilder.params.message = message
                dialogBuilder.setNegativeButton(fragment.resources.getString(android.R.string.cancel))
                dialogBuilder.setPositiveButton(fragment.resources.getString(android.R.string.ok), CacheClearListener(2))
                dialogBuilder.show()
            }
            16 -> { // UI Language
                // LocaleManager and per-app locales exist only from API 33, so older devices get
                // an explanatory alert and no picker.
                if (Build.VERSION.SDK_INT < 33) {
                    (fragment.activity as MainActivity).showAlertDialog(
                        StringResolver.getFormattedString(arrayOfNulls(0), 2132017359),
                        StringResolver.getFormattedString(arrayOfNulls(0), 2132017351)
                    )
                } else {
                    val localeManager = fragment.localeManager
                    // The current app locales as one tag string. A null manager or a null locale
                    // list gives an empty string.
                    val languageTags = localeManager?.applicationLocales?.toLanguageTags() ?: ""

                    // The names array grows by one slot per option through copyOf, in the order of
                    // localeOptions. List positions therefore map directly back to options.
                    var languageDisplayNames = arrayOfNulls<String>(0)
                    var selectedIndex = 0
                    var index = 0

                    for (option in fragment.localeOptions) {
                        val displayName = option.displayName
                        languageDisplayNames = languageDisplayNames.copyOf(languageDisplayNames.size + 1)
                        languageDisplayNames[languageDisplayNames.size - 1] = displayName

                        // The match is against the whole tag string, so if several locales are set
                        // (joined by commas) nothing matches and selectedIndex stays 0. With
                        // duplicate tags, the last match wins.
                        if (option.languageTag == languageTags) {
                            selectedIndex = index
                        }
                        index++
                    }

                    // The adapter shows the display names in a single-choice list. The position
                    // checked on OK indexes localeOptions directly.
                    val arrayAdapter = ArrayAdapter(fragment.requireContext(), 2131558430, languageDisplayNames)

                    val dialogBuilder = AlertBuilder(fragment.requireActivity())
                    val activity = JniHelper.instance.activity
                    // SettingsDialogClickListener action 2 reads the checked position back from
                    // this dialog's list view on OK. Item taps go to CacheClearListener action 0.
                    dialogBuilder
                        .setTitle(if (activity != null) StringResources.getString(arrayOfNulls(0), 0, activity, 2132017751, "getString(...)") else "")
                        .setSingleChoiceItems(arrayAdapter, selectedIndex, CacheClearListener(0))
                        .setNegativeButton(fragment.getString(android.R.string.cancel))
                        .setPositiveButton(fragment.getString(android.R.string.ok), SettingsDialogClickListener(fragment, 2))
                        .show()
                }
            }
            else -> { // Clear caches
                // Deletion errors are swallowed so a missing or unreadable directory does not stop
                // the rest of the cleanup.
                val videoCachePath = File(fragment.requireContext().getCacheDir(), "video-cache").toString()
                try {
                    DirectoryUtils.deleteRecursively(File(videoCachePath))
                } catch (e: IOException) {
                } catch (e: IllegalArgumentException) {
                }
                // Only DownloadManager rows whose description equals this text are removed; other
                // rows are left in place.
                val downloadDescription = DownloadRecord.getStatusText()
                var removedCount = 0L
                var cursor: Cursor? = null
                // Remove this app's entries from the system DownloadManager; nothing is logged without a DownloadManager
                run removeDownloads@{
                    try {
                        val query = DownloadManager.Query()
                        val context = JniHelper.instance.activity
                        // "download" is the service name for DownloadManager. With no registered
                        // activity, context is null and the block exits early.
                        val downloadManager = context?.getSystemService("download") as DownloadManager?
                        if (downloadManager == null) {
                            return@removeDownloads
                        }
                        // An empty Query matches every download the app can see. The loop walks
                        // count rows, starting from the first.
                        cursor = downloadManager.query(query)
                        val currentCursor = cursor
                        if (currentCursor != null && currentCursor.moveToFirst()) {
                            val count = currentCursor.count
                            for (i in 0 until count) {
                                // Both columns are looked up by name on each row. A missing column
                                // throws, which ends the loop through the catch below.
                                if (currentCursor.getString(currentCursor.getColumnIndexOrThrow("description")) == downloadDescription) {
                                    // remove returns how many downloads it removed, and those
                                    // counts are summed for the log line.
                                    removedCount += downloadManager.remove(currentCursor.getInt(currentCursor.getColumnIndexOrThrow("_id")).toLong()).toLong()
                                }
                                currentCursor.moveToNext()
                            }
                        }
                    } catch (e: Exception) {
                    } finally {
                        // Closing in finally releases the cursor even when a lookup throws. The
                        // exception itself is discarded and the log line still runs.
                        cursor?.close()
                    }
                    // The count includes only rows removed before any exception, so an early
                    // failure logs a smaller number.
                    Log.d("CoreMobile.SystemDownload", "Removed " + removedCount + " file from DownloadManager cache folder")
                }
                // deleteFileQuietly is called for three fixed locations under the documents and
                // cache paths. refreshUi runs last, after every deletion attempt.
                FileCacheUtils.deleteFileQuietly(SystemDownload.getDocumentsPath() + "/update")
                FileCacheUtils.deleteFileQuietly(SystemDownload.getCachePath() + "/RemoteFiles")
                FileCacheUtils.deleteFileQuietly(SystemDownload.getCachePath() + "/VipFiles")
                fragment.refreshUi()
            }
        }
    }
}
