package results

import android.os.Handler
import android.os.Looper
import app.models.ApiResultConfigNewTaskGet
import app.models.NativeState
import app.settings.JsonHolder
import app.settings.RepeaterApi
import com.selvalio.android.ui.rssfeeds.RssFeedItemsFragment

/**
 * Reply of config/new_task/get for the RSS item screen: the save folders become the new-task
 * config, then onComplete runs on the main thread while the session and the screen are current.
 */
class ConfigCallback(
    @JvmField val client: RepeaterApi,
    @JvmField val sessionId: Long,
    @JvmField val fragment: RssFeedItemsFragment,
    @JvmField val onComplete: () -> Unit,
    @JvmField val kind: Int,
) : (String) -> Unit {
    override fun invoke(raw: String) {
        val result = runCatching {
            JsonHolder.json.decodeFromString(ApiResultConfigNewTaskGet.Companion.serializer(), raw) as ApiResultConfigNewTaskGet
        }.getOrNull()
        Handler(Looper.getMainLooper()).post {
            if (!client.isCurrentSession(sessionId) || !fragment.isAdded) return@post
            NativeState.shared.config = result ?: ApiResultConfigNewTaskGet(0)
            onComplete()
        }
    }
}
