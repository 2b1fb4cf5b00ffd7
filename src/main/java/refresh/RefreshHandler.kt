package refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.settings.RepeaterApi
import com.selvalio.android.ui.rssfeeds.RssFeedItemsFragment

/** Swipe-to-refresh of the RSS item list: asks for the items again, or stops the spinner when offline. */
class RefreshHandler(
    @JvmField val kind: Int,
    @JvmField val fragment: RssFeedItemsFragment,
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        if (RepeaterApi.shared.isConnected()) {
            fragment.fetchItems()
        } else {
            (fragment.binding?.i as? SwipeRefreshLayout)?.isRefreshing = false
        }
    }
}
