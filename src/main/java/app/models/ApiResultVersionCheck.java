/*
 * Wraps a single Version value. The constructor treats bit 1 of its int argument as a presence
 * flag and builds a fresh Version when that bit is clear.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;

public final class ApiResultVersionCheck {
    public static final ApiResultVersionCheckCompanion Companion = new ApiResultVersionCheckCompanion();
    public final Version version;

    /**
     * When bit 1 is clear, the version argument is ignored even if it is non-null. For example, i
     * = 0 always gives new Version().
     */
    public ApiResultVersionCheck(int i, Version version) {
        if ((i & 1) == 0) {
            this.version = new Version();
        } else {
            this.version = version;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ApiResultVersionCheck other)) return false;

        return Intrinsics.areEqual(this.version, other.version);
    }

    @Override
    public final int hashCode() {
        return this.version.hashCode();
    }

    @Override
    public final String toString() {
        return "ApiResultVersionCheck(version=" + this.version + ")";
    }
}
