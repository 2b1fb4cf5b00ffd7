package player;

import androidx.media3.exoplayer.source.ForwardingTimeline;

// media3's Timeline under a short name, forwarding to the real one.
public final class PeriodState extends ForwardingTimeline {
    public PeriodState(androidx.media3.common.Timeline timeline) {
        super(timeline);
    }
}
