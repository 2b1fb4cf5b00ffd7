package app.media;

import androidx.media3.common.Format;

// media3's Format under an invented name, holding the real one.
public final class TrackFormat {
    public final Format format;
    public final String label;
    public final String language;

    public TrackFormat(Format format) {
        this.format = format;
        this.label = format.label;
        this.language = format.language;
    }
}
