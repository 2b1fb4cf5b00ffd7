/*
 * Immutable value record for one track: its track type, its media3 Format, an int support code and
 * whether it is selected; equals and hashCode both cover all four fields.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;
import androidx.media3.common.Format;
import app.util.StringResources;

public final class CodecTrackSupport {
    public final int trackType;
    public final Format format;
    public final int formatSupport;
    public final boolean selected;

    public CodecTrackSupport(int trackType, Format format, int formatSupport, boolean selected) {
        this.trackType = trackType;
        this.format = format;
        this.formatSupport = formatSupport;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CodecTrackSupport other)) {
            return false;
        }
        if (this.trackType != other.trackType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.format, other.format)) {
            return false;
        }
        if (this.formatSupport != other.formatSupport) {
            return false;
        }
        return this.selected == other.selected;
    }

    @Override
    public final int hashCode() {
        // Folds trackType and the format hash with the multiplier 31, then passes formatSupport to
        // StringResources.hashInt and adds the selected flag's hash. Unlike equals, which compares
        // through the null-tolerant areEqual, this line dereferences format directly, so format
        // must be non-null for hashing.
        int result = ((Integer.hashCode(this.trackType) * 31) + this.format.hashCode()) * 31;
        return StringResources.hashInt(this.formatSupport, result, 31)
                + Boolean.hashCode(this.selected);
    }

    @Override
    public final String toString() {
        return "CodecTrackSupport(trackType=" + this.trackType + ", format=" + this.format
                + ", formatSupport=" + this.formatSupport + ", selected=" + this.selected + ")";
    }
}
