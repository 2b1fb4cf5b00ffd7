package media;

import androidx.media3.common.Format;

// media3's Format under an invented name, holding the real one.
public final class TrackFormat {
    public final Format format;
    public final String sampleMimeType;
    public final String codecs;
    public final int width;
    public final int height;

    public TrackFormat(Format format) {
        this.format = format;
        this.sampleMimeType = format.sampleMimeType;
        this.codecs = format.codecs;
        this.width = format.width;
        this.height = format.height;
    }
}
