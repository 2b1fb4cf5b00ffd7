package D0;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

// media3's AnalyticsListener.EventTime under its short name, holding the real one.
public final class a_2 {
    public final AnalyticsListener.EventTime eventTime;

    public a_2(AnalyticsListener.EventTime eventTime) {
        this.eventTime = eventTime;
    }
}
