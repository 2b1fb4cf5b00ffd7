package app.metrics;

import android.media.metrics.PlaybackSession;

/** The platform metrics session that playback events are reported to (media3's MediaMetricsListener keeps one). */
public final class MetricsHolder {
    public final PlaybackSession reporter;

    public MetricsHolder(PlaybackSession reporter) {
        this.reporter = reporter;
    }
}
