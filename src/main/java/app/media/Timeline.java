package app.media;

import androidx.media3.exoplayer.source.ForwardingTimeline;

// media3's Timeline under an invented name, forwarding to the real one.
public final class Timeline extends ForwardingTimeline {
    public Timeline(androidx.media3.common.Timeline timeline) {
        super(timeline);
    }
}
