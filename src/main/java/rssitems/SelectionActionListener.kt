package rssitems

import android.os.Handler
import android.os.Looper
import android.view.View
import app.settings.RepeaterApi
import com.selvalio.android.ui.rssfeeds.RssFeedItemsFragment
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Buttons of the selection bar of the RSS item screen. Kind 0 marks the selected items read, 1
 * unread (rss_feed/item_action each, then the list is fetched again); 2 adds a download task for
 * each selected item's enclosure into the default save folder (task/bt/add each), and the outcome
 * is reported once every request has answered.
 */
class SelectionActionListener(
    @JvmField val fragment: RssFeedItemsFragment,
    @JvmField val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val items = fragment.getSelectedItems()
        if (items.isEmpty()) return
        if (kind == 2) {
            fragment.fetchNewTaskConfig { download(items) }
            return
        }
        val client = RepeaterApi.shared
        val pending = Ref.IntRef().apply { element = items.size }
        for (item in items) {
            val json = JSONObject()
            json.put("feed_id", fragment.feedId.toString())
            json.put("item_id", item.itemId)
            json.put("action", if (kind == 0) "mark_item_read" else "mark_item_unread")
            val answered = Answer(client, client.session.id) { _ ->
                if (--pending.element <= 0 && fragment.isAdded) {
                    fragment.clearSelection()
                    fragment.fetchItems()
                }
            }
            client.post("rss_feed/item_action", json, answered, answered, "api", true)
        }
    }

    private fun download(items: List<app.models.RssFeedItem>) {
        val folder = RssFeedItemsFragment.defaultSavePath(app.models.NativeState.shared.config.savePaths)
        val client = RepeaterApi.shared
        val succeeded = Ref.IntRef()
        val failed = Ref.IntRef()
        val pending = Ref.IntRef().apply { element = items.size }
        for (item in items) {
            val json = JSONObject()
            json.put("torrent_url", item.enclosureUrl)
            json.put("torrent_file", "")
            json.put("save_folder", folder)
            json.put("file_selection", "")
            val answered = Answer(client, client.session.id) { reply ->
                val ok = reply != null && runCatching { JSONObject(reply).optString("error_code") == "ok" }.getOrDefault(false)
                RssFeedItemsFragment.onItemActionResult(succeeded, failed, pending, fragment, ok)
            }
            client.post("task/bt/add", json, answered, answered, "api", true)
        }
    }

    /** One answer of a request, error text or reply JSON, handed on on the main thread while the session is current. */
    private class Answer(
        val client: RepeaterApi,
        val sessionId: Long,
        val then: (String?) -> Unit,
    ) : (Any?) -> Unit {
        override fun invoke(answer: Any?) {
            val text = answer?.toString()
            val reply = if (text != null && text.trimStart().startsWith("{")) text else null
            Handler(Looper.getMainLooper()).post {
                if (client.isCurrentSession(sessionId)) then(reply)
            }
        }
    }
}
