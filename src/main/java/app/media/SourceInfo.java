/*
 * Immutable value record of a codecs string, opaque original custom data, and average and peak
 * bitrates. Equality covers all four fields, and the custom data may be null.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;
import app.util.StringResources;

public final class SourceInfo {
    public final String codecs;
    /**
     * May hold any object or null; it is compared with areEqual and hashed as 0 when null.
     */
    public final Object originalCustomData;
    public final int averageBitrate;
    public final int peakBitrate;

    public SourceInfo(String codecs, Object originalCustomData, int averageBitrate, int peakBitrate) {
        // The codecs string is required because hashCode dereferences it.
        Intrinsics.checkNotNullParameter(codecs, "codecs");
        this.codecs = codecs;
        this.originalCustomData = originalCustomData;
        this.averageBitrate = averageBitrate;
        this.peakBitrate = peakBitrate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceInfo other)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.codecs, other.codecs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalCustomData, other.originalCustomData)) {
            return false;
        }
        if (this.averageBitrate != other.averageBitrate) {
            return false;
        }
        return this.peakBitrate == other.peakBitrate;
    }

    @Override
    public final int hashCode() {
        int i = this.codecs.hashCode() * 31;
        Object obj = this.originalCustomData;
        // Combines the codecs hash, the custom-data hash (0 for null) and the average bitrate
        // through hashInt, then adds the peak bitrate's hash. With null custom data, the value
        // passed in is codecs.hashCode()*31*31.
        return ((StringResources.hashInt(this.averageBitrate, (i + (obj == null ? 0 : obj.hashCode())) * 31, 31))
                + Integer.hashCode(this.peakBitrate));
    }

    @Override
    public final String toString() {
        return "Source(codecs=" + this.codecs + ", originalCustomData=" + this.originalCustomData
                + ", averageBitrate=" + this.averageBitrate + ", peakBitrate=" + this.peakBitrate + ")";
    }
}
