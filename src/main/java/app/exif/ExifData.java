package app.exif;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

// AndroidX ExifInterface's internal attribute lookup (getExifAttribute and mExifByteOrder) that the merged
// SupportUtils' media3 bitmap case names; it wraps the real ExifInterface read from the stream.
public final class ExifData {
    public final ExifInterface exif;
    /** The file's byte order; ExifInterface does not report it and hands its values on already decoded. */
    public ByteOrder byteOrder;

    public ExifData(InputStream stream) throws IOException {
        this.exif = new ExifInterface(stream);
    }

    /** The tag's value, or null when the image has no such tag. */
    public ExifValue getAttribute(String tag) {
        String value = exif.getAttribute(tag);
        return value != null ? new ExifValue(value) : null;
    }
}
