package source;

import androidx.media3.exoplayer.source.MediaLoadData;

// media3's MediaLoadData (final) under the name the analytics listeners take; it wraps the real load data.
public final class PlaybackInfo {
    public final MediaLoadData data;

    public PlaybackInfo(MediaLoadData data) {
        this.data = data;
    }
}
