/*
 * Holds a torrent metadata reply: an error code and message, a TorrentSummary and the minimum
 * version the request needs. The constructor takes a bit mask of the fields that were read and
 * gives each missing one a non-null default. equals, hashCode and toString cover the same four
 * fields in the same order.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;


/**
 * This is the result of getting torrent metadata.
 */
public final class ApiResultTorrentGetMetadata {

    public static final ApiResultTorrentGetMetadataCompanion Companion = new ApiResultTorrentGetMetadataCompanion();
    /** The server version this request needs; the checks before sending read it by this name. */
    public static final String ver_min = "1.73";

    public final String errorCode;
    public final String errorMessage;
    /**
     * Torrent Summary
     */
    public final TorrentSummary torrentSummary;
    /**
     * Minimum version
     */
    public final String verMin;

    /**
     * Deserialization constructor: each bit of seen marks a field that was read, the others get their defaults.
     */
    public ApiResultTorrentGetMetadata(int seen, String errorCode, String errorMessage, TorrentSummary torrentSummary, String verMin) {
        // Bits 1, 2, 4 and 8 stand for errorCode, errorMessage, torrentSummary and verMin, in that
        // order.
        if ((seen & 1) == 0) {
            this.errorCode = "";
        } else {
            this.errorCode = errorCode;
        }
        if ((seen & 2) == 0) {
            this.errorMessage = "";
        } else {
            this.errorMessage = errorMessage;
        }
        if ((seen & 4) == 0) {
            this.torrentSummary = new TorrentSummary();
        } else {
            this.torrentSummary = torrentSummary;
        }
        if ((seen & 8) == 0) {
            // This default repeats the value of the ver_min constant, so the two literals must be
            // changed together.
            this.verMin = "1.73";
        } else {
            this.verMin = verMin;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApiResultTorrentGetMetadata)) return false;
        ApiResultTorrentGetMetadata that = (ApiResultTorrentGetMetadata) other;
        if (!Intrinsics.areEqual(errorCode, that.errorCode)) return false;
        if (!Intrinsics.areEqual(errorMessage, that.errorMessage)) return false;
        if (!Intrinsics.areEqual(torrentSummary, that.torrentSummary)) return false;
        if (!Intrinsics.areEqual(verMin, that.verMin)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on each field directly, so all four must be non-null. The defaults above
        // ensure this for every field that was not read.
        int result = errorCode.hashCode();
        result = result * 31 + errorMessage.hashCode();
        result = result * 31 + torrentSummary.hashCode();
        result = result * 31 + verMin.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ApiResultTorrentGetMetadata(error_code=" + errorCode + ", error_message=" + errorMessage + ", torrent_summary=" + torrentSummary + ", ver_min=" + verMin + ")";
    }
}
