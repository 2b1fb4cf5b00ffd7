package rssitems

import android.widget.TextView
import app.models.SaveFolder
import com.google.android.material.chip.ChipGroup
import com.mikepenz.iconics.view.IconicsImageView
import kotlin.jvm.internal.Ref

/** The folder picker closed without a folder: the dialog's controls are usable again, the path is kept. */
class FolderPickCanceled(
    @JvmField val busy: Ref.BooleanRef,
    @JvmField val pathText: TextView,
    @JvmField val browseIcon: IconicsImageView,
    @JvmField val chipGroup: ChipGroup,
    @JvmField val paths: Ref.ObjectRef<List<SaveFolder>>,
    @JvmField val path: Ref.ObjectRef<String>,
) : () -> Unit {
    override fun invoke() {
        busy.element = false
        pathText.isEnabled = true
        browseIcon.isEnabled = true
        for (i in 0 until chipGroup.childCount) {
            chipGroup.getChildAt(i).isEnabled = true
        }
    }
}
