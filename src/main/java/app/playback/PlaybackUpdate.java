package app.playback;

/** media3's ExoPlayerImplInternal.PlaybackInfoUpdate (internal), which EventDispatcher's case 2 reads. */
public final class PlaybackUpdate {
    public int count;
    public boolean resetPosition;
    public long positionUs;
    public Object playbackInfo;

    public PlaybackUpdate(Object playbackInfo) {
        this.playbackInfo = playbackInfo;
    }
}
