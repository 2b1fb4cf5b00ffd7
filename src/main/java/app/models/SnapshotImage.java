/*
 * An immutable image entry with an index and a base64 string. It is built through a mask
 * constructor that fills absent fields with defaults, and two entries are equal only when both
 * fields match.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;


public final class SnapshotImage {
    public static final SnapshotImageCompanion Companion = new SnapshotImageCompanion();
    public final int imageIndex;
    public final String imageBase64;

    // Bits of seenMask tell which fields were present; missing ones get their defaults
    public SnapshotImage(String str, int seenMask, int index) {
        if ((seenMask & 1) == 0) {
            imageIndex = -1;
        } else {
            imageIndex = index;
        }
        if ((seenMask & 2) == 0) {
            imageBase64 = "";
        } else {
            imageBase64 = str;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SnapshotImage)) {
            return false;
        }
        SnapshotImage snapshotImage = (SnapshotImage) obj;
        if (imageIndex != snapshotImage.imageIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(imageBase64, snapshotImage.imageBase64)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, imageIndex 2 and imageBase64 "A" give 2 * 31 + 65 = 127.
        int hashCode = Integer.hashCode(imageIndex) * 31;
        return imageBase64.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "SnapshotImage(image_index=" + imageIndex + ", image_base64=" + imageBase64 + ")";
    }
}
