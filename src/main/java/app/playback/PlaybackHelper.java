package app.playback;

/** media3's VideoRendererEventListener.EventDispatcher (internal lambda owner) named by EventDispatcher's kind-23 constructor. */
public final class PlaybackHelper {
}
