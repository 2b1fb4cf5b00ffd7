package I2

import L6.PlayerEventHandler
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.util.EventLogger

/** The video player's analytics listener: media3's event log, with every line handed to [handler]. */
@UnstableApi
class PlayerAnalyticsListener(private val handler: PlayerEventHandler) : EventLogger() {
    override fun logd(msg: String) {
        handler.handle(msg, false)
    }

    override fun loge(msg: String) {
        handler.handle(msg, true)
    }
}
