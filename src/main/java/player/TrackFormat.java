package player;

import androidx.media3.common.Format;

// media3's Format under an invented name, holding the real one.
public final class TrackFormat {
    public final Format format;

    public TrackFormat(Format format) {
        this.format = format;
    }
}
