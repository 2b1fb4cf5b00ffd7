package app.codec;

import androidx.media3.common.Format;

// media3's Format under an invented name, holding the real one: mimeType is sampleMimeType.
public final class TrackFormat {
    public final Format format;
    public final String mimeType;

    public TrackFormat(Format format) {
        this.format = format;
        this.mimeType = format.sampleMimeType;
    }
}
