package app.playback;

import app.media.Timeline;

/** media3's PlaylistTimeline, whose child timelines are internal: the whole timeline and its children. */
public final class PlaylistTimeline extends Timeline {
    public final Timeline[] timelines;

    public PlaylistTimeline(androidx.media3.common.Timeline timeline, Timeline[] timelines) {
        super(timeline);
        this.timelines = timelines;
    }
}
