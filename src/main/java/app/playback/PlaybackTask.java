package app.playback;

import androidx.media3.common.util.ListenerSet;

import app.metrics.PlaybackListener;
import app.metrics.StateSnapshot;

/**
 * media3's DefaultAnalyticsCollector event lambdas that carry decoder counters (kind 9: video
 * disabled). The analytics listener (app.metrics.PlaybackListener) has no method for them, so
 * invoking one tells it nothing.
 */
public final class PlaybackTask implements ListenerSet.Event<PlaybackListener> {
    public final StateSnapshot eventTime;
    public final PlaybackLock counters;
    public final int kind;

    public PlaybackTask(StateSnapshot eventTime, PlaybackLock counters, int kind) {
        this.eventTime = eventTime;
        this.counters = counters;
        this.kind = kind;
    }

    @Override
    public void invoke(PlaybackListener listener) {
    }
}
