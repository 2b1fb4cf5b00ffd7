/*
 * Handles a tap on an RSS feed item according to the action code given at construction. Action 0
 * asks the server to mark the item read, unless the server version is below the minimum declared
 * on ApiResultRssFeedItemAction, and then shows an interstitial ad and opens the item detail
 * screen. Action 1 clears the selection and opens the add-torrent screen with the enclosure URL.
 * Any other code toggles the item's selection, based on whether the fragment is already in
 * selection mode. Every branch casts the adapter's host to RssFeedItemsFragment.
 */
package app.rssfeeds

import app.util.StringResources
import app.connection.SupportUtils
import app.settings.RepeaterApi
import versions.VersionComparator
import app.models.ApiResultRssFeedItemAction
import app.models.RssFeedItem
import app.ads.StringResolver
import android.view.View
import android.widget.Toast
import com.selvalio.android.MainActivity
import com.selvalio.android.R
import com.selvalio.android.ui.rssfeeds.RssFeedItemsFragment
import androidx.navigation.fragment.NavHostFragment
import org.json.JSONObject

/**
 * The click listener for each item in the RSS Feed Items List
 */
class RssItemClickListener(
    val holder: RssFeedListAdapter,
    val item: RssFeedItem,
    val action: Int
) : View.OnClickListener {

    /**
     * Response to the click on the item:
     * - mark the item as read and open its details
     * - download the item
     * - select/unselect the item
     */
    override fun onClick(view: View) {
        // Codes 0 and 1 both need the host fragment, and the inner if splits them.
        when (action) {
            0, 1 -> {
                val fragment = holder.host as RssFeedItemsFragment

                if (action == 0) {
                    val feedId = fragment.feedId
                    val body = JSONObject()
                    body.put("feed_id", feedId.toString())
                    body.put("item_id", item.itemId.toString())
                    body.put("action", "mark_item_read")
                    val api = RepeaterApi.shared
                    val sessionId = api.server.sessionId
                    // The minimum server version is read by reflection from a field named ver_min
                    // on the result class. If no such field exists, minVersion stays null and the
                    // request is sent.
                    val versionField = ApiResultRssFeedItemAction::class.java.declaredFields
                        .firstOrNull { it.name == "ver_min" }
                    val minVersion = if (versionField != null) {
                        StringResources.readFieldValue(versionField, true, ApiResultRssFeedItemAction::class.java)
                    } else {
                        null
                    }
                    // Only warn when the server is older than the version this call needs
                    if (minVersion is String && !minVersion.isBlank() && !api.server.version.isBlank()
                        && !VersionComparator.isAtLeast(api.server.version, minVersion)
                    ) {
                        // The string resource holds a min_ver placeholder, which is filled with
                        // the required version.
                        val message = StringResources.replace(
                            StringResolver.getString(arrayOf<Any>(), 2132017238), "min_ver", minVersion
                        )
                        // The Toast needs the activity of an attached fragment. The 1 is
                        // Toast.LENGTH_LONG.
                        if (fragment.isAdded) {
                            Toast.makeText(fragment.activity, message, 1).show()
                        }
                    } else {
                        // Both handlers receive the session id captured before the request, so a
                        // reply can be matched to the session it was sent under.
                        api.request(
                            "rss_feed/item_action", body,
                            ApiResponseHandler(api, sessionId, fragment, 9),
                            ApiFailureHandler(api, sessionId, fragment, item.itemId, 0),
                            "api", true
                        )
                    }

                    (fragment.activity as MainActivity).showInterstitialAd()

                    // The detail screen opens even when the version warning replaced the request.
                    val header1 = Pair("link", item.link)
                    val header2 = Pair("itemId", item.itemId)
                    val args = androidx.core.os.bundleOf(*arrayOf(header1, header2))
                    SupportUtils.navigateToDestination(
                        NavHostFragment.findNavController(fragment), R.id.rss_feed_item_detail_fragment, args
                    )
                } else {
                    // Passing null clears the selection before moving to the add-torrent screen.
                    RssFeedItemsFragment.toggleItemSelection(holder.host, null)

                    val header = Pair("torrentLink", item.enclosureUrl)
                    val args = androidx.core.os.bundleOf(*arrayOf(header))
                    SupportUtils.navigateToDestination(
                        NavHostFragment.findNavController(holder.host), R.id.add_torrent_video_fragment, args
                    )
                }
            }

            else -> {
                // Outside selection mode the tap goes through toggleItemSelection with this item's
                // id, the same call that action 1 makes with null.
                if ((holder.host as RssFeedItemsFragment).selectionMode) {
                    RssFeedItemsFragment.toggleSelectedId(holder.host, item.itemId)
                } else {
                    RssFeedItemsFragment.toggleItemSelection(holder.host, item.itemId)
                }
            }
        }
    }
}
