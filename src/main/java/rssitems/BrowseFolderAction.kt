/*
 * Captures the save-path dialog's shared holders and widgets so the Browse control can run later
 * as a no-argument action. Invoking it hands every captured reference to
 * RssFeedItemsFragment.pickFolder.
 */
package rssitems

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.models.SaveFolder
import com.google.android.material.chip.ChipGroup
import com.mikepenz.iconics.view.IconicsImageView
import com.selvalio.android.ui.rssfeeds.RssFeedItemsFragment
import kotlin.jvm.internal.Ref
import tasks.TagChoice

/** "Browse" of the save-path dialog: opens the system folder picker. */
class BrowseFolderAction(
    @JvmField val busy: Ref.BooleanRef,
    @JvmField val dialog: Ref.ObjectRef<AlertDialog?>,
    @JvmField val path: Ref.ObjectRef<String>,
    @JvmField val choice: Ref.ObjectRef<TagChoice>,
    @JvmField val paths: Ref.ObjectRef<List<SaveFolder>>,
    @JvmField val pathText: TextView,
    @JvmField val fragment: RssFeedItemsFragment,
    @JvmField val chipGroup: ChipGroup,
    @JvmField val browseIcon: IconicsImageView,
) : () -> Unit {
    override fun invoke() {
        // The Ref holders themselves are passed, not their current elements. Changes made through
        // them reach every other dialog action built on the same holders.
        RssFeedItemsFragment.pickFolder(busy, paths, path, choice, dialog, pathText, fragment, chipGroup, browseIcon)
    }
}
