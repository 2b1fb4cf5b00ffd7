package D0;

import androidx.media3.common.util.Clock;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

// media3's DefaultAnalyticsCollector under its short name: M() gives the current event time, N sends an event.
public class g_2 extends DefaultAnalyticsCollector {
    public g_2(Clock clock) {
        super(clock);
    }

    public a_2 M() {
        return new a_2(generateCurrentPlayerMediaPeriodEventTime());
    }

    public void N(a_2 eventTime, int eventFlag, ListenerSet.Event event) {
        sendEvent(eventTime.eventTime, eventFlag, event);
    }
}
