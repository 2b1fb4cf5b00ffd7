/*
 * Holds an app version's code, name and apkUrl string, with equality and hashing over all three
 * fields.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;

public final class Version {
    public static final VersionCompanion Companion = new VersionCompanion();
    public int versionCode;
    public String versionName;
    public String apkUrl;

    /**
     * Starts at code 0 with empty strings, unlike Version(int), which leaves both strings null.
     */
    public Version() {
        versionCode = 0;
        versionName = "";
        apkUrl = "";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Version)) return false;
        Version version = (Version) other;
        // versionCode is compared by value, and the two strings null-safely through
        // Intrinsics.areEqual.
        if (versionCode != version.versionCode) return false;
        if (!Intrinsics.areEqual(versionName, version.versionName)) return false;
        if (!Intrinsics.areEqual(apkUrl, version.apkUrl)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in equals order with multiplier 31, so equal versions get equal hashes.
        int result = Integer.hashCode(versionCode);
        result = 31 * result + versionName.hashCode();
        result = 31 * result + apkUrl.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Version(versionCode=" + versionCode + ", versionName=" + versionName + ", apkUrl=" + apkUrl + ")";
    }

    // Leaves every field at its JVM default value.
    public Version(int ignored) {
    }
}
