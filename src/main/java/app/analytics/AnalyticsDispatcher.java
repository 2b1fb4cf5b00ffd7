package app.analytics;

import android.util.SparseArray;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import app.events.ListenerCall;

// media3's DefaultAnalyticsCollector internals (its listener set, the current event time and sendEvent),
// as the merged DispatchRunnable's library cases (kinds 4 and 5) name them.
public class AnalyticsDispatcher {
    public final ListenerSet<AnalyticsListener> listeners;
    public final SparseArray<AnalyticsListener.EventTime> eventTimes = new SparseArray<>();
    public AnalyticsListener.EventTime eventTime;

    public AnalyticsDispatcher(ListenerSet<AnalyticsListener> listeners) {
        this.listeners = listeners;
    }

    /** The event time of the player's current media period. */
    public AnalyticsListener.EventTime currentEventTime() {
        return eventTime;
    }

    /** Records the event's time under its flag and sends it to every listener. */
    public void sendEvent(AnalyticsListener.EventTime eventTime, int eventFlag, ListenerCall call) {
        eventTimes.put(eventFlag, eventTime);
        call.eventTime = eventTime;
        listeners.sendEvent(eventFlag, call);
    }
}
