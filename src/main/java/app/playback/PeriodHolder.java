package app.playback;

import app.media.Timeline;

/** media3's ExoPlayerImpl.MediaSourceHolderSnapshot (internal): a playlist item's current timeline. */
public final class PeriodHolder {
    public final Object uid;
    public Timeline timeline;

    public PeriodHolder(Object uid, Timeline timeline) {
        this.uid = uid;
        this.timeline = timeline;
    }
}
