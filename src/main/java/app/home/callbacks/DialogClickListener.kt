/*
 * Handles dialog clicks for ServerSettingsFragment, chosen by kind. Kind 0 applies the checked
 * entry from the server's saved folder list, and any other kind launches folderPickerLauncher with
 * an intent built from the public downloads directory URI.
 */
package app.home.callbacks

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.models.NativeState
import app.models.SaveFolder
import com.selvalio.android.core.common.System1
import com.google.android.gms.internal.play_billing.m0_2

class DialogClickListener(
    private val owner: ServerSettingsFragment,
    private val kind: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                val fragment = owner
                if (fragment.binding != null) {
                    val alertDialog = dialog as AlertDialog
                    // The checked row, not the clicked index passed in as which, picks the folder.
                    val checkedItem = alertDialog.listView.checkedItemPosition
                    val serverState = NativeState.serverState
                    // A position at or beyond the folder count is ignored.
                    if (checkedItem < (serverState.settings.folders.size)) {
                        // Incrementing the id makes any folder probe still running discard its
                        // result, so this list choice is not overwritten.
                        fragment.folderRequestId += 1
                        val address = (serverState.settings.folders[checkedItem] as SaveFolder).path
                        fragment.setSaveFolder(address)
                    }
                }
            }
            else -> {
                val fragment = owner
                val initialUri = System1.getFileUri(System1.getDownloadsDirPublic())
                val intent = m0_2.h(initialUri)
                fragment.folderPickerLauncher.launch(intent)
            }
        }
    }
}
