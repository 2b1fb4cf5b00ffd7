/*
 * Holds the result of a torrent summary request: an error code, an error message, a TorrentSummary
 * and a minimum server version. The mask constructor fills each missing field with its default:
 * "", "", a new TorrentSummary, or "1.73". The serializer compares values against these same
 * defaults when it decides whether to write a field. Equality, hashing and toString cover all four
 * fields.
 */
package app.models;

import format.TextFormat;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResultTorrentGetSummary {
    public static final ApiResultTorrentGetSummaryCompanion Companion = new ApiResultTorrentGetSummaryCompanion();

    public final String errorCode;

    public final String errorMessage;

    public final TorrentSummary torrentSummary;

    /** The server version this request needs; the checks before sending read it by this name. */

    public static final String ver_min = "1.73";

    /**
     * This is per instance, whereas ver_min is shared; it is "1.73" unless a decoded value
     * replaces it.
     */
    public final String verMin;

    /**
     * The bits are 1 for errorCode, 2 for errorMessage, 4 for torrentSummary and 8 for verMin. For
     * example, seenFields 3 keeps both strings but takes a new TorrentSummary and "1.73".
     */
    public ApiResultTorrentGetSummary(int seenFields, String errorCode, String errorMessage, TorrentSummary torrentSummary, String verMin) {
        if ((seenFields & 1) == 0) {
            this.errorCode = "";
        } else {
            this.errorCode = errorCode;
        }
        if ((seenFields & 2) == 0) {
            this.errorMessage = "";
        } else {
            this.errorMessage = errorMessage;
        }
        if ((seenFields & 4) == 0) {
            // Each instance gets its own default TorrentSummary, so no summary object is shared
            // between results.
            this.torrentSummary = new TorrentSummary();
        } else {
            this.torrentSummary = torrentSummary;
        }
        if ((seenFields & 8) == 0) {
            this.verMin = "1.73";
        } else {
            this.verMin = verMin;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiResultTorrentGetSummary)) {
            return false;
        }
        ApiResultTorrentGetSummary apiResultTorrentGetSummary = (ApiResultTorrentGetSummary) obj;
        return Intrinsics.areEqual(this.errorCode, apiResultTorrentGetSummary.errorCode) && Intrinsics.areEqual(this.errorMessage, apiResultTorrentGetSummary.errorMessage) && Intrinsics.areEqual(this.torrentSummary, apiResultTorrentGetSummary.torrentSummary) && Intrinsics.areEqual(this.verMin, apiResultTorrentGetSummary.verMin);
    }

    public final int hashCode() {
        // All four fields that equals compares are fed into the result with factor 31.
        return this.verMin.hashCode() + ((this.torrentSummary.hashCode() + TextFormat.a(this.errorMessage, this.errorCode.hashCode() * 31, 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ApiResultTorrentGetSummary(error_code=");
        sb.append(this.errorCode);
        sb.append(", error_message=");
        sb.append(this.errorMessage);
        sb.append(", torrent_summary=");
        sb.append(this.torrentSummary);
        sb.append(", ver_min=");
        return TextFormat.h(sb, this.verMin, ")");
    }
}
