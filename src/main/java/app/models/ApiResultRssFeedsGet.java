/*
 * Holds a feeds list and a minimum-version string, filling either one with a default when its bit
 * in the constructor's mask is clear. equals, hashCode and toString use those two fields and
 * nothing else.
 */
package app.models;

import java.util.ArrayList;
import java.util.List;

import app.ui.ServiceProvider;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResultRssFeedsGet {
    public static final ApiResultRssFeedsGetCompanion Companion = new ApiResultRssFeedsGetCompanion();
    public static final I7.e_2[] childSerializers = {I7.a_2.c(kotlin.LazyThreadSafetyMode.PUBLICATION, new ServiceProvider(9)), null};

    public final List feeds;

    /** The server version this request needs; the checks before sending read it by this name. */

    public static final String ver_min = "1.99";

    public final String verMin;

    /**
     * Bit 1 of seenMask means feeds was supplied and bit 2 means verMin was; a clear bit replaces
     * the argument with its default. For example, seenMask 1 keeps feeds and sets verMin to
     * "1.99", while seenMask 0 gives a new empty ArrayList and "1.99".
     */
    public ApiResultRssFeedsGet(int seenMask, String verMin, List feeds) {
        this.feeds = (seenMask & 1) == 0 ? new ArrayList() : feeds;
        if ((seenMask & 2) == 0) {
            this.verMin = "1.99";
        } else {
            this.verMin = verMin;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiResultRssFeedsGet)) {
            return false;
        }
        ApiResultRssFeedsGet apiResultRssFeedsGet = (ApiResultRssFeedsGet) obj;
        List otherFeeds = apiResultRssFeedsGet.feeds;
        if (!Intrinsics.areEqual(this.feeds, otherFeeds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verMin, apiResultRssFeedsGet.verMin)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Multiplies the list hash by 31 and adds the hash of verMin; with empty feeds (list hash
        // 1) the result is verMin.hashCode() + 31.
        return this.verMin.hashCode() + (this.feeds.hashCode() * 31);
    }

    public final String toString() {
        return "ApiResultRssFeedsGet(feeds=" + this.feeds + ", ver_min=" + this.verMin + ")";
    }

    /** The companion's type under the nested name that ServiceProvider declares; ApiResultRssFeedsGetCompanion is it. */
    public interface Companion {
    }
}
