package source;

import androidx.media3.exoplayer.source.MediaLoadData;

// media3's MediaLoadData under a short name, holding the real one (final there).
public final class PlaybackInfo {
    public final MediaLoadData loadData;

    public PlaybackInfo(MediaLoadData loadData) {
        this.loadData = loadData;
    }
}
