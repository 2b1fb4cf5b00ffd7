/*
 * Pairs an image index with a byte array, comparing and hashing the bytes by content rather than
 * by array identity.
 */
package app.media;

import java.util.Arrays;


public final class Thumbnail {
    public final int imageIndex;
    public final byte[] bytes;

    /**
     * The array reference is stored as given, so changing the array afterwards changes equals and
     * hashCode.
     */
    public Thumbnail(int imageIndex, byte[] bytes) {
        this.imageIndex = imageIndex;
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof Thumbnail)) {
            return false;
        }
        if(this.imageIndex != ((Thumbnail)other).imageIndex) {
            return false;
        }
        return Arrays.equals(this.bytes, ((Thumbnail)other).bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes) + Integer.hashCode(this.imageIndex) * 0x1F;
    }

    @Override
    public final String toString() {
        // Prints every byte, so the string grows with the array's length.
        return "Thumbnail(imageIndex=" + this.imageIndex + ", bytes=" + Arrays.toString(this.bytes) + ")";
    }
}
