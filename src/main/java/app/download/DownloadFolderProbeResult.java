/*
 * Immutable value holding a probe outcome (a status string, an int platform error code and a
 * cleanup warning flag), compared and hashed on all three.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;
import app.util.StringResources;

public final class DownloadFolderProbeResult {
    public final String status;
    public final int platformError;
    public final boolean cleanupWarning;

    /**
     * Parameters arrive as (platformError, status, cleanupWarning), a different order from the
     * fields.
     */
    public DownloadFolderProbeResult(int platformError, String status, boolean cleanupWarning) {
        this.status = status;
        this.platformError = platformError;
        this.cleanupWarning = cleanupWarning;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadFolderProbeResult)) {
            return false;
        }
        DownloadFolderProbeResult downloadFolderProbeResult = (DownloadFolderProbeResult) obj;
        if (!Intrinsics.areEqual(this.status, downloadFolderProbeResult.status)) {
            return false;
        }
        if (this.platformError != downloadFolderProbeResult.platformError) {
            return false;
        }
        return this.cleanupWarning == downloadFolderProbeResult.cleanupWarning;
    }

    /**
     * status must be non-null here. Its hash times 31 is folded with platformError through
     * StringResources.hashStep, and the flag's hash is added last.
     */
    public final int hashCode() {
        int hashCode = this.status.hashCode() * 31;
        return Boolean.hashCode(this.cleanupWarning) + StringResources.hashStep(this.platformError, hashCode, 31);
    }

    public final String toString() {
        return "DownloadFolderProbeResult(status=" + this.status + ", platformError=" + this.platformError + ", cleanupWarning=" + this.cleanupWarning + ")";
    }
}
