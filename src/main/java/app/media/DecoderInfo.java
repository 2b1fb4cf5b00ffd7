/*
 * Immutable description of one decoder: its name, three support flags and optional maximum width,
 * height and bitrate. Equality compares all seven fields, and the nullable limits are compared
 * null-safely. toString labels the value as Decoder.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;
import app.util.StringResources;

public final class DecoderInfo {
    public final String name;
    public final boolean profileSupported;
    public final boolean sizeRateSupported;
    public final boolean formatSupported;
    public final Integer maxWidth;
    public final Integer maxHeight;
    public final Integer maxBitrate;

    public DecoderInfo(String name, boolean profileSupported, boolean sizeRateSupported, boolean formatSupported,
                       Integer maxWidth, Integer maxHeight, Integer maxBitrate) {
        // The name is required because hashCode dereferences it.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.profileSupported = profileSupported;
        this.sizeRateSupported = sizeRateSupported;
        this.formatSupported = formatSupported;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.maxBitrate = maxBitrate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DecoderInfo other)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (this.profileSupported != other.profileSupported) {
            return false;
        }
        if (this.sizeRateSupported != other.sizeRateSupported) {
            return false;
        }
        if (this.formatSupported != other.formatSupported) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxWidth, other.maxWidth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxHeight, other.maxHeight)) {
            return false;
        }
        return Intrinsics.areEqual(this.maxBitrate, other.maxBitrate);
    }

    @Override
    public final int hashCode() {
        // Chains the name hash and the three flags through StringResources.hashBoolean with 31 as
        // the multiplier argument. Each limit is then added, counting 0 when null, with a multiply
        // by 31 between steps. When all three limits are null, the lines below give R*31*31, where
        // R is this chained value.
        int result = StringResources.hashBoolean(
                StringResources.hashBoolean(
                        StringResources.hashBoolean(this.name.hashCode() * 31, 31, this.profileSupported),
                        31, this.sizeRateSupported),
                31, this.formatSupported);
        result = (result + (this.maxWidth == null ? 0 : maxWidth.hashCode())) * 31;
        result = (result + (this.maxHeight == null ? 0 : maxHeight.hashCode())) * 31;
        return result + (this.maxBitrate != null ? maxBitrate.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text starts with "Decoder(", not the class name.
        return "Decoder(name=" + this.name + ", profileSupported=" + this.profileSupported
                + ", sizeRateSupported=" + this.sizeRateSupported
                + ", formatSupported=" + this.formatSupported
                + ", maxWidth=" + this.maxWidth + ", maxHeight=" + this.maxHeight
                + ", maxBitrate=" + this.maxBitrate + ")";
    }
}
