/*
 * Immutable pairing of a playback speed with its display label, compared by both values.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackSpeedOption {
    public final float speed;
    public final String label;

    /**
     * Takes the label first, the reverse of the field order.
     */
    public PlaybackSpeedOption(String label, float speed) {
        this.speed = speed;
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PlaybackSpeedOption)) {
            return false;
        }
        // Float.compare makes NaN speeds equal to each other and keeps 0.0f apart from -0.0f.
        if(Float.compare(this.speed, ((PlaybackSpeedOption)other).speed) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.label, ((PlaybackSpeedOption)other).label);
    }

    @Override
    public final int hashCode() {
        // Calls label.hashCode(), so label must be non-null here even though equals accepts null.
        return this.label.hashCode() + Float.hashCode(this.speed) * 0x1F;
    }

    @Override
    public final String toString() {
        return "PlaybackSpeedOption(speed=" + this.speed + ", label=" + this.label + ")";
    }
}
