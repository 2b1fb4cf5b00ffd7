package app.metrics;

import androidx.media3.common.util.ListenerSet;

/**
 * media3's DefaultAnalyticsCollector event lambdas without a payload (kind 0: audio disabled,
 * 2: video input format). PlaybackListener has no method for them, so invoking one tells it
 * nothing.
 */
public final class AnalyticsEvent implements ListenerSet.Event<PlaybackListener> {
    public final int kind;

    public AnalyticsEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(PlaybackListener listener) {
    }
}
