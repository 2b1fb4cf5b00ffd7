package app.video.config

/**
 * Video playback settings. With bypassProxy the player reads the source URL directly instead of
 * going through the cache proxy.
 */
object VideoSettings {
    var bypassProxy: Boolean = false
}
