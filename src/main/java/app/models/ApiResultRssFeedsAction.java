/*
 * Holds the decoded reply to an RSS feeds request: an error code, an error message, a feed list
 * and a minimum server version, with value equality over all four. The flag constructor fills any
 * field the payload lacked with a default. The childSerializers array supplies, at index 2, a
 * lazily built serializer for the feed list.
 */
package app.models;

import app.ui.ServiceProvider;
import format.TextFormat;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResultRssFeedsAction {
    public static final ApiResultRssFeedsActionCompanion Companion = new ApiResultRssFeedsActionCompanion();
    /**
     * Only slot 2, the feeds list, carries a serializer. It is created through I7.a_2.c with
     * LazyThreadSafetyMode.PUBLICATION and a ServiceProvider.
     */
    public static final I7.e_2[] childSerializers = {null, null, I7.a_2.c(kotlin.LazyThreadSafetyMode.PUBLICATION, new ServiceProvider(8)), null};
    public final String errorCode;
    public final String errorMessage;
    public final List feeds;
    /** The server version this request needs; the checks before sending read it by this name. */
    public static final String ver_min = "1.99";
    public final String verMin;

    /**
     * seen is a bit mask of the fields present in the payload: bit 1 is errorCode, 2 is
     * errorMessage, 4 is feeds and 8 is verMin. When a bit is clear, the argument is ignored and a
     * default is used. For seen = 5, errorCode and feeds come from the arguments, errorMessage
     * becomes "" and verMin becomes "1.99", the same as ver_min.
     */
    public ApiResultRssFeedsAction(int seen, String errorCode, String errorMessage, String verMin, List feeds) {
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
            this.feeds = new ArrayList();
        } else {
            this.feeds = feeds;
        }
        if ((seen & 8) == 0) {
            this.verMin = "1.99";
        } else {
            this.verMin = verMin;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiResultRssFeedsAction)) {
            return false;
        }
        ApiResultRssFeedsAction other = (ApiResultRssFeedsAction) obj;
        if (!Intrinsics.areEqual(this.errorCode, other.errorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, other.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.feeds, other.feeds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verMin, other.verMin)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds errorCode and errorMessage first, then feeds and verMin, so objects equal under
        // equals get equal hashes.
        int hash = TextFormat.accumulateHash(this.errorMessage, this.errorCode.hashCode() * 31, 31);
        return this.verMin.hashCode() + ((this.feeds.hashCode() + hash) * 31);
    }

    @Override
    public final String toString() {
        // Prints the wire field names, such as error_code, rather than the Java field names.
        StringBuilder sb = new StringBuilder("ApiResultRssFeedsAction(error_code=");
        sb.append(this.errorCode);
        sb.append(", error_message=");
        sb.append(this.errorMessage);
        sb.append(", feeds=");
        sb.append(this.feeds);
        sb.append(", ver_min=");
        return TextFormat.appendAndBuild(sb, this.verMin, ")");
    }

    /** The companion's type under the nested name that ServiceProvider declares; ApiResultRssFeedsActionCompanion is it. */
    public interface Companion {
    }
}
