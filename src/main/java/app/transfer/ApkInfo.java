package app.transfer;

/**
 * What DownloadRecord reads from a downloaded APK: its version code, package name, and whether
 * its signatures match the installed app's.
 */
public final class ApkInfo {
    public final long versionCode;
    public final String packageName;
    public final boolean signaturesMatch;

    public ApkInfo(long versionCode, String packageName, boolean signaturesMatch) {
        this.versionCode = versionCode;
        this.packageName = packageName;
        this.signaturesMatch = signaturesMatch;
    }
}
