package app.playback;

import androidx.media3.exoplayer.DecoderCounters;

// media3's DecoderCounters under an invented name, holding the real one.
public final class PlaybackLock {
    public final DecoderCounters counters;

    public PlaybackLock(DecoderCounters counters) {
        this.counters = counters;
    }
}
