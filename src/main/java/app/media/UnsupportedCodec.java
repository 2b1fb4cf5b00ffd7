/*
 * Value pair of a track-type int and a non-null display name, with equality, hash and text form
 * taken from both fields.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class UnsupportedCodec {
    public final int trackType;
    public final String displayName;

    public UnsupportedCodec(int i, String str) {
        // Rejects a null name at construction, so hashCode can call displayName.hashCode without a
        // null check.
        Intrinsics.checkNotNullParameter(str, "displayName");
        this.trackType = i;
        this.displayName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnsupportedCodec)) {
            return false;
        }
        UnsupportedCodec unsupportedCodec = (UnsupportedCodec) obj;
        if (this.trackType != unsupportedCodec.trackType) {
            return false;
        }
        return Intrinsics.areEqual(this.displayName, unsupportedCodec.displayName);
    }

    @Override
    public final int hashCode() {
        // For example, trackType 2 adds 2 × 31 = 62 to the name's hash.
        return this.displayName.hashCode() + (Integer.hashCode(this.trackType) * 31);
    }

    @Override
    public final String toString() {
        return "UnsupportedCodec(trackType=" + this.trackType + ", displayName=" + this.displayName + ")";
    }
}
