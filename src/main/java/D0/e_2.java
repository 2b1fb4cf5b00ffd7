package D0;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

// media3 DefaultAnalyticsCollector's rendered-first-frame event under its short name: it tells each
// analytics listener the output and the render time.
public final class e_2 implements ListenerSet.Event<AnalyticsListener> {
    public final a_2 eventTime;
    public final Object output;
    public final long renderTimeMs;

    public e_2(a_2 eventTime, Object output, long renderTimeMs) {
        this.eventTime = eventTime;
        this.output = output;
        this.renderTimeMs = renderTimeMs;
    }

    @Override
    public void invoke(AnalyticsListener listener) {
        listener.onRenderedFirstFrame(eventTime.eventTime, output, renderTimeMs);
    }
}
