package app.metrics;

import androidx.media3.common.util.ListenerSet;

import app.source.MediaPeriodId;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * media3's DefaultAnalyticsCollector as EventDispatcher's player cases use it (its event times are
 * app.metrics.StateSnapshot): the last event time, the playing period and the listeners it sends to.
 */
public final class DefaultAnalyticsCollector {
    public final CopyOnWriteArraySet<PlaybackListener> listeners = new CopyOnWriteArraySet<>();
    public final MediaPeriodQueueTracker mediaPeriodQueueTracker = new MediaPeriodQueueTracker();
    public StateSnapshot eventTime;

    /** media3's DefaultAnalyticsCollector.MediaPeriodQueueTracker (internal): the playing period. */
    public static final class MediaPeriodQueueTracker {
        public Object playingMediaPeriod;
    }

    public StateSnapshot generateEventTime(MediaPeriodId mediaPeriodId) {
        return eventTime;
    }

    public StateSnapshot generateReadingMediaPeriodEventTime() {
        return eventTime;
    }

    public void sendEvent(StateSnapshot eventTime, int eventFlag, ListenerSet.Event<PlaybackListener> event) {
        this.eventTime = eventTime;
        for (PlaybackListener listener : listeners) {
            event.invoke(listener);
        }
    }
}
