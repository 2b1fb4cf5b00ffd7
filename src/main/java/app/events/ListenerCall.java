package app.events;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

// media3's DefaultAnalyticsCollector event lambdas as one class picked by kind, as the merged
// DispatchRunnable's library cases (kinds 4 and 5) name it. The collector sets the event time before
// sending. Kind 26 is the player-released event; no other kind has a listener method here.
public final class ListenerCall implements ListenerSet.Event<AnalyticsListener> {
    public final int kind;
    public AnalyticsListener.EventTime eventTime;

    public ListenerCall(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(AnalyticsListener listener) {
        if (kind == 26) {
            listener.onPlayerReleased(eventTime);
        }
    }
}
