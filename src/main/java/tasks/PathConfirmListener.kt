package tasks

import android.content.DialogInterface
import app.models.SaveFolder
import kotlin.jvm.internal.Ref

/** OK of the save-path list dialog: hands the checked entry's path on. */
class PathConfirmListener(
    @JvmField val kind: Int,
    @JvmField val checked: Ref.IntRef,
    @JvmField val paths: List<SaveFolder>,
    @JvmField val onChosen: (String) -> Unit,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val entry = paths.getOrNull(checked.element) ?: return
        onChosen(entry.path ?: "")
    }
}
