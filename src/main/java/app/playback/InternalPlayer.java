package app.playback;

/** media3's ExoPlayerImplInternal (internal), which EventDispatcher's case 3 names as the message sender. */
public final class InternalPlayer {
}
