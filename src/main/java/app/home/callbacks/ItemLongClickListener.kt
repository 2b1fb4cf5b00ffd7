/*
 * Dispatches long clicks for three lists, chosen by kind. Kind 0 selects a task in HomeFragment,
 * kind 1 selects an RSS feed item in RssFeedItemsFragment, and any other kind shows an
 * interstitial ad and then navigates from RssFeedsFragment with the feed's id. owner and item are
 * untyped and cast for each kind, so a pair that does not match its kind throws
 * ClassCastException. Every branch returns true, consuming the long click.
 */
package app.home.callbacks

import android.util.Log
import android.view.View
import app.models.RssFeed
import app.models.RssFeedItem
import app.models.Task
import app.connection.SupportUtils.navigateToDestination
import app.rssfeeds.RssFeedListAdapter
import com.selvalio.android.MainActivity
import com.selvalio.android.ui.home.HomeFragment
import com.selvalio.android.ui.rssfeeds.RssFeedItemsFragment
import com.selvalio.android.ui.rssfeeds.RssFeedsFragment
import androidx.navigation.fragment.NavHostFragment

class ItemLongClickListener(
    private val owner: Any,
    private val item: Any,
    private val kind: Int,
) : View.OnLongClickListener {

    override fun onLongClick(view: View?): Boolean {
        return when (kind) {
            0 -> {
                Log.d("HomeFragment", "longClick")
                // For kind 0 the owner is a FileItemHolder, and its own owner is the HomeFragment.
                val fragment = (owner as FileItemHolder).owner as HomeFragment
                val task = item as Task
                // In selection mode a long click toggles this task; otherwise it enters selection
                // mode starting from this task.
                if (fragment.isSelectionMode) {
                    HomeFragment.toggleSelection(fragment, task.taskId)
                } else {
                    HomeFragment.enterSelectionMode(fragment, task.taskId)
                }
                true
            }
            1 -> {
                Log.d("RssFeedItemsFragment", "longClick")
                // For kind 1 the owner is the list adapter, whose host is the feed items fragment.
                val fragment = (owner as RssFeedListAdapter).host as RssFeedItemsFragment
                val item = item as RssFeedItem
                // Same toggle-or-start rule as for tasks, keyed by the feed item's id.
                if (fragment.isSelectionMode) {
                    RssFeedItemsFragment.toggleSelection(fragment, item.id)
                } else {
                    RssFeedItemsFragment.startSelection(fragment, item.id)
                }
                true
            }
            else -> {
                Log.d("RssFeedsFragment", "longClick")
                val adapter = owner as RssFeedListAdapter
                val host = adapter.host as RssFeedsFragment
                // The cast fails if the host is not attached to a MainActivity.
                val activity = host.activity as MainActivity
                activity.showInterstitialAd()
                val feed = item as RssFeed
                // The feed id goes under the key "feedId" for the destination to read.
                val args = androidx.core.os.bundleOf(
                    *arrayOf(
                        Pair("feedId", feed.id),
                    ),
                )
                // The nav controller comes from the adapter's host fragment, the same
                // RssFeedsFragment used above.
                navigateToDestination(
                    NavHostFragment.findNavController(adapter.host as RssFeedsFragment),
                    2131361896,
                    args,
                    12,
                )
                true
            }
        }
    }
}
