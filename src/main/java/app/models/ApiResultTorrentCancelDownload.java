/*
 * Holds a result made of an error code, an error message and a minimum version string, all in
 * final fields. Its constructor takes a presence bitmask and fills any missing field with a
 * default. equals, hashCode and toString all cover the same three fields in the same order.
 */
package app.models;

import format.TextFormat;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResultTorrentCancelDownload {

    public static final ApiResultTorrentCancelDownloadCompanion Companion = new ApiResultTorrentCancelDownloadCompanion();

    public final String errorCode;
    public final String errorMessage;
    /** The server version this request needs; the checks before sending read it by this name. */
    public static final String ver_min = "1.73";
    /**
     * Comes from the data when present and otherwise falls back to 1.73, the same text as the
     * static ver_min.
     */
    public final String verMin;

    // Bits of mask mark the fields that were present; the others get their defaults.
    public ApiResultTorrentCancelDownload(int mask, String errorCode, String errorMessage, String verMin) {
        // Example: mask 3 keeps errorCode and errorMessage from the arguments and sets verMin to
        // 1.73, while mask 0 ignores every argument and yields "", "" and 1.73.
        if ((mask & 1) == 0) {
            this.errorCode = "";
        } else {
            this.errorCode = errorCode;
        }
        if ((mask & 2) == 0) {
            this.errorMessage = "";
        } else {
            this.errorMessage = errorMessage;
        }
        if ((mask & 4) == 0) {
            this.verMin = "1.73";
        } else {
            this.verMin = verMin;
        }
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference short-circuits to true, and any other type, null included, gives
        // false before any field is read.
        if (this == obj) return true;
        if (!(obj instanceof ApiResultTorrentCancelDownload)) return false;

        String str = ((ApiResultTorrentCancelDownload) obj).errorCode;
        if (!Intrinsics.areEqual(this.errorCode, str)) return false;

        String str2 = ((ApiResultTorrentCancelDownload) obj).errorMessage;
        if (!Intrinsics.areEqual(this.errorMessage, str2)) return false;

        String str3 = ((ApiResultTorrentCancelDownload) obj).verMin;
        if (!Intrinsics.areEqual(this.verMin, str3)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines errorCode, errorMessage and verMin in that order with factor 31, consistent
        // with equals. errorCode and verMin are dereferenced directly, so a null in either throws.
        return this.verMin.hashCode() + TextFormat.mixHash(this.errorMessage, (this.errorCode.hashCode() * 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("ApiResultTorrentCancelDownload(error_code=");
        stringBuilder.append(this.errorCode);
        stringBuilder.append(", error_message=");
        stringBuilder.append(this.errorMessage);
        stringBuilder.append(", ver_min=");
        return TextFormat.finish(stringBuilder, this.verMin, ")");
    }
}
