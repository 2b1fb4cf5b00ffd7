package app.exif;

import java.nio.ByteOrder;

// AndroidX ExifInterface's internal ExifAttribute that the merged SupportUtils' media3 bitmap case names: one
// tag's value as ExifInterface.getAttribute decodes it.
public final class ExifValue {
    public final String value;

    public ExifValue(String value) {
        this.value = value;
    }

    /** The value as an int; the text is already decoded, so the byte order is not needed. Throws NumberFormatException. */
    public int getIntValue(ByteOrder byteOrder) {
        return Integer.parseInt(value.trim());
    }
}
