/*
 * Holds the reply to an RSS feed add request: error code and message, feed id, the feed, and a
 * minimum version string. The constructor takes a bit mask of the fields the decoder actually
 * read, and gives each missing field its default, so no field is left unset. equals and hashCode
 * compare the five instance fields, and toString prints them under snake_case keys rather than the
 * Java field names.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;


public final class ApiResultRssFeedAdd {
    public static final ApiResultRssFeedAddCompanion Companion = new ApiResultRssFeedAddCompanion();
    public final String errorCode;
    public final String errorMessage;
    public final String feedId;
    public final RssFeed feed;
    /** The server version this request needs; the checks before sending read it by this name. */
    public static final String ver_min = "1.99";
    /**
     * Per-instance value that falls back to the same "1.99" as ver_min when the reply carries no
     * ver_min.
     */
    public final String verMin;

    // Each bit of seen marks a decoded field; fields not seen take their defaults.
    public ApiResultRssFeedAdd(int seen, String error_code, String error_message, String feed_id, RssFeed feed, String ver_min) {

        // Example: seen = 5 sets bits 1 and 4, so errorCode and feedId come from the arguments,
        // while errorMessage becomes "", feed becomes a new RssFeed and verMin becomes "1.99".
        if ((seen & 1) == 0) {
            this.errorCode = "";
        } else {
            this.errorCode = error_code;
        }

        if ((seen & 2) == 0) {
            this.errorMessage = "";
        } else {
            this.errorMessage = error_message;
        }

        if ((seen & 4) == 0) {
            this.feedId = "";
        } else {
            this.feedId = feed_id;
        }

        if ((seen & 8) == 0) {
            this.feed = new RssFeed();
        } else {
            this.feed = feed;
        }

        if ((seen & 16) == 0) {
            this.verMin = "1.99";
        } else {
            this.verMin = ver_min;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (!(o instanceof ApiResultRssFeedAdd))
            return false;

        ApiResultRssFeedAdd other = (ApiResultRssFeedAdd) o;

        if (!Intrinsics.areEqual(errorCode, other.errorCode)) return false;
        if (!Intrinsics.areEqual(errorMessage, other.errorMessage)) return false;
        if (!Intrinsics.areEqual(feedId, other.feedId)) return false;
        if (!Intrinsics.areEqual(feed, other.feed)) return false;
        if (!Intrinsics.areEqual(verMin, other.verMin)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same five fields that equals compares, in the same order, with the usual
        // multiplier 31, so equal objects always hash equally.
        int result = errorCode.hashCode();
        result = 31 * result + errorMessage.hashCode();
        result = 31 * result + feedId.hashCode();
        result = 31 * result + feed.hashCode();
        result = 31 * result + verMin.hashCode();

        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ApiResultRssFeedAdd(");
        sb.append("error_code=");
        sb.append(errorCode);
        sb.append(", error_message=");
        sb.append(errorMessage);
        sb.append(", feed_id=");
        sb.append(feedId);
        sb.append(", feed=");
        sb.append(feed);
        sb.append(", ver_min=");
        sb.append(verMin);
        sb.append(')');

        return sb.toString();
    }
}
