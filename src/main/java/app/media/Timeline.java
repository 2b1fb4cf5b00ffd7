package app.media;

import androidx.media3.exoplayer.source.ForwardingTimeline;

// media3's Timeline under an invented name, forwarding to the real one.
public class Timeline extends ForwardingTimeline {
    public Timeline(androidx.media3.common.Timeline timeline) {
        super(timeline);
    }

    /** getPeriodByUid filling the invented Period, as the player's own lookups call it. */
    public final app.media.Period getPeriodByUid(Object periodUid, app.media.Period period) {
        return period.set(getPeriodByUid(periodUid, period.period));
    }
}
