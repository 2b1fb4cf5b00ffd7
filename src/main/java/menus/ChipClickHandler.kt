package menus

import android.view.View
import com.google.android.material.chip.Chip
import com.selvalio.android.ui.rssfeeds.RssFeedItemsFragment

/** The placeholder chip shown when there are no tags: it stays unchecked, as there is nothing to filter by. */
class ChipClickHandler(
    @JvmField val chip: Chip,
    @JvmField val kind: Int,
    @JvmField val fragment: RssFeedItemsFragment,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        chip.isChecked = false
    }
}
