package player;

import androidx.media3.exoplayer.source.ForwardingTimeline;

// media3's Timeline under a short name, forwarding to the real one.
public final class Timeline extends ForwardingTimeline {
    public Timeline(androidx.media3.common.Timeline timeline) {
        super(timeline);
    }
}
