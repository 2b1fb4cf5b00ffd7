package app.source;

import app.extractor.Duration;

/** media3's ProgressiveMediaPeriod internals that EventDispatcher's case 17 (its seek-map step) reads and writes. */
public final class ProgressController {
    public Duration duration;
    public Object header;
    public long durationUs;
    public boolean lengthKnown;
    public boolean live;
    public int dataType;
    public boolean prepared;
    public final Listener listener;

    /** media3's ProgressiveMediaPeriod.Listener (internal). */
    public interface Listener {
        void onSourceInfoRefreshed(long durationUs, Duration duration, boolean isLive);
    }

    public ProgressController(Listener listener) {
        this.listener = listener;
    }

    public void maybeFinishPrepare() {
        prepared = true;
    }
}
