/*
 * Immutable value naming where a download is saved: on the device, or on a remote server given by
 * id with a cloud-mode flag. Equality and hashing cover all three fields.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadSaveLocationTarget {
    public final boolean device;
    public final String remoteServerId;
    public final boolean remoteServerCloudMode;

    /**
     * The default target is the device, with no server id and cloud mode off.
     */
    public DownloadSaveLocationTarget() {
        this(true, false, null);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadSaveLocationTarget)) {
            return false;
        }
        DownloadSaveLocationTarget downloadSaveLocationTarget = (DownloadSaveLocationTarget) obj;
        return this.device == downloadSaveLocationTarget.device && Intrinsics.areEqual(this.remoteServerId, downloadSaveLocationTarget.remoteServerId) && this.remoteServerCloudMode == downloadSaveLocationTarget.remoteServerCloudMode;
    }

    /**
     * Combines as ((hash(device) * 31 + hash(id)) * 31) + hash(cloudMode), with a null id counting
     * as 0.
     */
    public final int hashCode() {
        int hash = Boolean.hashCode(this.device) * 31;
        String str = this.remoteServerId;
        return Boolean.hashCode(this.remoteServerCloudMode) + ((hash + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        return "DownloadSaveLocationTarget(device=" + this.device + ", remoteServerId=" + this.remoteServerId + ", remoteServerCloudMode=" + this.remoteServerCloudMode + ")";
    }

    /**
     * Arguments come as (device, cloudMode, id), not in field order.
     */
    public DownloadSaveLocationTarget(boolean device, boolean remoteServerCloudMode, String remoteServerId) {
        this.device = device;
        this.remoteServerId = remoteServerId;
        this.remoteServerCloudMode = remoteServerCloudMode;
    }
}
