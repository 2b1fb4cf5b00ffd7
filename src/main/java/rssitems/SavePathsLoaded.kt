package rssitems

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.models.SaveFolder
import com.selvalio.android.ui.rssfeeds.RssFeedItemsFragment
import kotlin.jvm.internal.Ref

/** The new-task config has loaded: the save-path dialog takes its paths, while the screen still shows. */
class SavePathsLoaded(
    @JvmField val busy: Ref.BooleanRef,
    @JvmField val paths: Ref.ObjectRef<List<SaveFolder>>,
    @JvmField val path: Ref.ObjectRef<String>,
    @JvmField val dialog: Ref.ObjectRef<AlertDialog?>,
    @JvmField val pathText: TextView,
    @JvmField val fragment: RssFeedItemsFragment,
) : () -> Unit {
    override fun invoke() {
        if (!fragment.isAdded || fragment.binding == null) return
        busy.element = false
        RssFeedItemsFragment.reloadSavePaths(busy, paths, path, dialog, pathText, fragment)
    }
}
