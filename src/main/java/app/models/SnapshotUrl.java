/*
 * Pairs the URL of an original image with the URL of its thumbnail. The constructor reads its int
 * argument as a presence mask and uses "" for any URL whose bit is clear. Equality and hashing
 * cover both fields.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;

public final class SnapshotUrl {
    public static final SnapshotUrlCompanion Companion = new SnapshotUrlCompanion();
    public final String original;
    public final String thumbnail;

    /**
     * Bit 1 selects original and bit 2 selects thumbnail. For example, i = 2 gives original = ""
     * and keeps the thumbnail argument.
     */
    public SnapshotUrl(int i, String original, String thumbnail) {
        if ((i & 1) == 0) {
            this.original = "";
        } else {
            this.original = original;
        }
        if ((i & 2) == 0) {
            this.thumbnail = "";
        } else {
            this.thumbnail = thumbnail;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SnapshotUrl snapshotUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.original, snapshotUrl.original) && Intrinsics.areEqual(this.thumbnail, snapshotUrl.thumbnail);
    }

    @Override
    public final int hashCode() {
        // Computed as the original's hash times 31 plus the thumbnail's hash. Both fields must be
        // non-null.
        return this.thumbnail.hashCode() + (this.original.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SnapshotUrl(original=" + this.original + ", thumbnail=" + this.thumbnail + ")";
    }
}
