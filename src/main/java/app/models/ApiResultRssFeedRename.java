/*
 * Holds the reply to an RSS feed rename request: error code and message, the resulting feed, and
 * the minimum server version. The constructor takes a bit mask of which fields arrived and fills
 * the absent ones with defaults. equals, hashCode and toString all cover the same four fields.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;

public final class ApiResultRssFeedRename {
    public static final ApiResultRssFeedRenameCompanion Companion = new ApiResultRssFeedRenameCompanion();
    public final String errorCode;
    public final String errorMessage;
    public final RssFeed feed;
    /** The server version this request needs; the checks before sending read it by this name. */
    public static final String ver_min = "1.99";
    public final String verMin;

    /**
     * Bit 1 marks errorCode, 2 errorMessage, 4 feed and 8 verMin as present; a cleared bit puts in
     * the default. For seen1 = 5 (binary 0101) the passed errorCode and feed are kept,
     * errorMessage becomes "" and verMin becomes "1.99".
     */
    public ApiResultRssFeedRename(int seen1, String errorCode, String errorMessage, RssFeed feed, String verMin) {
        if ((seen1 & 1) == 0) {
            this.errorCode = "";
        } else {
            this.errorCode = errorCode;
        }
        if ((seen1 & 2) == 0) {
            this.errorMessage = "";
        } else {
            this.errorMessage = errorMessage;
        }
        if ((seen1 & 4) == 0) {
            this.feed = new RssFeed();
        } else {
            this.feed = feed;
        }
        if ((seen1 & 8) == 0) {
            this.verMin = "1.99";
        } else {
            this.verMin = verMin;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApiResultRssFeedRename)) return false;
        ApiResultRssFeedRename apiResultRssFeedRename = (ApiResultRssFeedRename) other;
        if (!Intrinsics.areEqual(errorCode, apiResultRssFeedRename.errorCode)) return false;
        if (!Intrinsics.areEqual(errorMessage, apiResultRssFeedRename.errorMessage)) return false;
        if (!Intrinsics.areEqual(feed, apiResultRssFeedRename.feed)) return false;
        if (!Intrinsics.areEqual(verMin, apiResultRssFeedRename.verMin)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the four hashes in the order equals compares them, with multiplier 31, so equal
        // objects get equal hashes.
        int result = errorCode.hashCode();
        result = 31 * result + errorMessage.hashCode();
        result = 31 * result + feed.hashCode();
        result = 31 * result + verMin.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ApiResultRssFeedRename(error_code=" + errorCode + ", error_message=" + errorMessage + ", feed=" + feed + ", ver_min=" + verMin + ")";
    }
}
