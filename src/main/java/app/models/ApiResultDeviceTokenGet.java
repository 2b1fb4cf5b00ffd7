/*
 * Holds the device-token reply fields (device token, server id, server name, device key) and
 * exposes three of them again under second names. The int passed to the constructor is a bit mask:
 * each set bit means the matching argument is used, and each clear bit means a default is used.
 * Equality, hashing and text output cover only the four source fields. The alias fields are copies
 * of those fields, so they add nothing to them.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;
import format.TextFormat;

public final class ApiResultDeviceTokenGet {
    public static final ApiResultDeviceTokenGetCompanion Companion = new ApiResultDeviceTokenGetCompanion();
    public final String deviceKey;
    public final String deviceToken;
    public final String serverId;
    public final String serverName;
    /** serverId, deviceKey and serverName under the names the relay client reads. */
    public final String address;
    public final String key;
    public final String name;

    /**
     * Bits 1, 2, 4 and 8 select deviceToken, serverId, serverName and deviceKey in that order. For
     * example, i = 3 keeps the first two arguments, sets serverName to "" and sets deviceKey to
     * null. deviceKey is the only field whose default is null.
     */
    public ApiResultDeviceTokenGet(int i, String deviceToken, String serverId, String serverName, String deviceKey) {
        if ((i & 1) == 0) {
            this.deviceToken = "";
        } else {
            this.deviceToken = deviceToken;
        }
        if ((i & 2) == 0) {
            this.serverId = "";
        } else {
            this.serverId = serverId;
        }
        if ((i & 4) == 0) {
            this.serverName = "";
        } else {
            this.serverName = serverName;
        }
        if ((i & 8) == 0) {
            this.deviceKey = null;
        } else {
            this.deviceKey = deviceKey;
        }
        // These copies run after the defaults are chosen, so each alias matches its resolved
        // source field. Because all of the fields are final, the aliases can never drift from
        // their sources.
        this.address = this.serverId;
        this.key = this.deviceKey;
        this.name = this.serverName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ApiResultDeviceTokenGet apiResultDeviceTokenGet)) return false;
        return Intrinsics.areEqual(this.deviceToken, apiResultDeviceTokenGet.deviceToken) && Intrinsics.areEqual(
                this.serverId,
                apiResultDeviceTokenGet.serverId
        ) && Intrinsics.areEqual(this.serverName, apiResultDeviceTokenGet.serverName) && Intrinsics.areEqual(
                this.deviceKey,
                apiResultDeviceTokenGet.deviceKey
        );
    }

    @Override
    public final int hashCode() {
        // The first three strings are folded in through TextFormat.hashString, starting from
        // deviceToken's hash times 31. deviceKey's hash is added only when the key is non-null, so
        // a null key adds nothing.
        int a = TextFormat.hashString(this.serverName, TextFormat.hashString(
                this.serverId, this.deviceToken.hashCode() * 31, 31), 31);
        String str = this.deviceKey;
        if (str == null) {
            return a;
        }
        return a + str.hashCode();
    }

    @Override
    public final String toString() {
        return "ApiResultDeviceTokenGet(device_token=" + this.deviceToken + ", server_id=" + this.serverId + ", server_name=" + this.serverName + ", device_key=" + this.deviceKey + ")";
    }
}
