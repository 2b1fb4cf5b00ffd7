/*
 * Collects one picture's segment bytes in a growing buffer until it reaches expected. It also
 * carries the version and size that the decoder checks later segments against.
 */
package app.media;

import app.util.StringResources;
import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;

public final class Picture {
    public final int version;
    public final int width;
    public final int height;
    /**
     * The number of bytes the buffer must reach for the picture to count as complete.
     */
    public final int expected;
    public final ByteArrayOutputStream bytes;
    /**
     * The decoder sets this only when the last segment brings the buffer exactly to expected.
     */
    public boolean complete;

    public Picture(int version, int width, int height, int expected) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        this.version = version;
        this.width = width;
        this.height = height;
        this.expected = expected;
        this.bytes = byteArrayOutputStream;
        this.complete = false;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Picture) {
                Picture picture = (Picture) obj;
                // ByteArrayOutputStream keeps Object's identity equals, so pictures with identical
                // bytes in separate buffers are unequal.
                if (this.version == picture.version && this.width == picture.width && this.height == picture.height && this.expected == picture.expected && Intrinsics.areEqual(this.bytes, picture.bytes) && this.complete == picture.complete) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash includes complete, so it changes once the picture is marked complete.
        return Boolean.hashCode(this.complete) + ((this.bytes.hashCode() + StringResources.hash(this.expected, StringResources.hash(this.height, StringResources.hash(this.width, Integer.hashCode(this.version) * 31, 31), 31), 31)) * 31);
    }

    public final String toString() {
        boolean complete = this.complete;
        return "Picture(version=" + this.version + ", width=" + this.width + ", height=" + this.height + ", expected=" + this.expected + ", bytes=" + this.bytes + ", complete=" + complete + ")";
    }
}
