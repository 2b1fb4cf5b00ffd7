/*
 * Handles a click in the save-folder dialog of AddTorrentFragment. A nonzero action opens the
 * document picker at the public downloads folder, while action 0 copies the checked saved folder's
 * path into the fragment's save-path field.
 */
package app.home.callbacks

import android.content.DialogInterface
import android.widget.TextView
import app.models.NativeState
import app.models.SaveFolder
import com.selvalio.android.core.common.System1
import com.google.android.gms.internal.play_billing.m0_2
import androidx.appcompat.app.AlertDialog

class ServerPickerClickListener(owner: AddTorrentFragment, action: Int) : DialogInterface.OnClickListener {

    val owner: AddTorrentFragment
    val action: Int

    init {
        this.owner = owner
        this.action = action
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        val i = action
        if (i != 0) {
            owner.documentPickerLauncher.launch(m0_2.h(System1.getFileUri(System1.getDownloadsDirPublic())))
        } else if (owner.binding != null) {
            val current = (dialog as AlertDialog).listView.checkedItemPosition
            // A position past the end of the folder list is ignored, and the field keeps its old
            // text.
            if (current < NativeState.settings.config.size) {
                owner.requestCount++
                (owner.binding!!.savePath as TextView).setText((NativeState.settings.config[current] as SaveFolder).path)
            }
        }
    }
}
