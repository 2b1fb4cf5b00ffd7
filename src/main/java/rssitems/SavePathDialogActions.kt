/*
 * One callback type serves two roles in the save-path dialog, told apart by the runtime type of
 * its argument rather than by kind. A TagChoice is forwarded to RssFeedItemsFragment.onTagChosen,
 * and anything else is taken as a picked folder's text. All instances share the dialog's state
 * through the same Ref holders. A folder pick therefore rebuilds the filter chips with a fresh
 * kind 1 instance carrying those same holders.
 */
package rssitems

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.models.SaveFolder
import com.google.android.material.chip.ChipGroup
import com.selvalio.android.core.common.JniHelper
import com.selvalio.android.ui.rssfeeds.RssFeedItemsFragment
import kotlin.jvm.internal.Ref
import tasks.TagChoice

/**
 * Actions of the save-path dialog. Made with the folder-picker arguments, it takes the picked
 * folder's uri (a String): the folder goes first in the list and becomes the path, the choice
 * goes back to the default. Made with kind 1, it takes a chosen filter chip (a TagChoice).
 */
class SavePathDialogActions private constructor(
    @JvmField val kind: Int,
    @JvmField val paths: Ref.ObjectRef<List<SaveFolder>>,
    @JvmField val fragment: RssFeedItemsFragment,
    @JvmField val choice: Ref.ObjectRef<TagChoice>,
    @JvmField val dialog: Ref.ObjectRef<AlertDialog?>,
    @JvmField val chipGroup: ChipGroup,
    @JvmField val path: Ref.ObjectRef<String>,
    @JvmField val pathText: TextView,
    @JvmField val busy: Ref.BooleanRef,
) : (Any) -> Unit {

    constructor(
        paths: Ref.ObjectRef<List<SaveFolder>>, fragment: RssFeedItemsFragment, choice: Ref.ObjectRef<TagChoice>,
        dialog: Ref.ObjectRef<AlertDialog?>, chipGroup: ChipGroup, path: Ref.ObjectRef<String>,
        pathText: TextView, busy: Ref.BooleanRef,
    ) : this(0, paths, fragment, choice, dialog, chipGroup, path, pathText, busy)

    constructor(
        choice: Ref.ObjectRef<TagChoice>, fragment: RssFeedItemsFragment, chipGroup: ChipGroup,
        path: Ref.ObjectRef<String>, pathText: TextView, dialog: Ref.ObjectRef<AlertDialog?>,
        busy: Ref.BooleanRef, paths: Ref.ObjectRef<List<SaveFolder>>, kind: Int,
    ) : this(kind, paths, fragment, choice, dialog, chipGroup, path, pathText, busy)

    override fun invoke(value: Any) {
        if (value is TagChoice) {
            RssFeedItemsFragment.onTagChosen(choice, fragment, chipGroup, path, pathText, dialog, busy, paths, value)
            return
        }
        val uri = value.toString()
        val alertDialog = dialog.element
        // A pick that arrives after the dialog is gone or hidden, or after the fragment's view
        // binding is released, is dropped here before busy is cleared.
        if (alertDialog == null || !alertDialog.isShowing || fragment.binding == null) return
        busy.element = false
        choice.element = TagChoice()
        val label = JniHelper.instance.activity?.getString(2132017733) ?: ""
        // The picked folder goes to the front, and any other entry with the same path is removed,
        // so picking a listed folder reorders the list instead of duplicating it. For example, [a,
        // b] with b picked gives [b, a], with b under the new label.
        paths.element = listOf(SaveFolder(uri, label)) + paths.element.filter { it.path != uri }
        // The chips are rebuilt from the reset default choice, and the new instance routes later
        // chip taps back through onTagChosen.
        fragment.populateFilterChips(chipGroup, choice.element, SavePathDialogActions(choice, fragment, chipGroup, path, pathText, dialog, busy, paths, 1))
        path.element = uri
        pathText.text = uri
        pathText.isEnabled = true
        // The buttons are refreshed last, once path and busy hold their new values, since both
        // updates read those holders.
        RssFeedItemsFragment.updateOkButton(dialog, path, busy)
        RssFeedItemsFragment.updateNeutralButton(dialog, choice)
    }
}
