package clicks

import android.view.View
import com.google.android.material.chip.Chip
import com.selvalio.android.ui.rssfeeds.RssFeedItemsFragment
import tasks.TagChoice

/** A server chip (a save location): choosing it hands its choice to onUpdate, which rebuilds the chips. */
class ChipChoiceListener(
    @JvmField val value: TagChoice,
    @JvmField val chip: Chip,
    @JvmField val fragment: RssFeedItemsFragment,
    @JvmField val onUpdate: (TagChoice) -> Unit,
    @JvmField val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (!fragment.isAdded) return
        chip.isChecked = true
        onUpdate(value)
    }
}
