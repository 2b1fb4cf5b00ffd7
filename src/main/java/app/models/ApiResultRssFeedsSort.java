/*
 * Holds one result record of an error code, an error message, a feeds list and a minimum version,
 * built from a bit mask that says which values were supplied. The constructor keeps each argument
 * whose bit is set and puts a default in the rest, and equals, hashCode and toString all read the
 * same four fields.
 */
package app.models;
import I7.a_2;
import I7.e_2;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import app.ui.ServiceProvider;
import format.TextFormat;

public final class ApiResultRssFeedsSort {
    public static final ApiResultRssFeedsSortCompanion Companion = new ApiResultRssFeedsSortCompanion();
    /**
     * Per-field entries in field order; only the feeds slot is filled, through a_2.c with
     * LazyThreadSafetyMode.PUBLICATION and ServiceProvider(10), and the three String slots stay
     * null.
     */
    public static final e_2[] childSerializers = {null, null, a_2.c(LazyThreadSafetyMode.PUBLICATION, new ServiceProvider(10)), null};

    public final String errorCode;

    public final String errorMessage;

    public final List feeds;

    /** The server version this request needs; the checks before sending read it by this name. */

    public static final String ver_min = "1.99";

    /**
     * Falls back to "1.99", the same text as ver_min, when bit 8 of the constructor's mask is
     * clear.
     */
    public final String verMin;

    /**
     * Bits 1, 2, 4 and 8 of seen match errorCode, errorMessage, feeds and verMin; e.g. seen = 5
     * keeps errorCode and feeds, and sets errorMessage to "" and verMin to "1.99".
     */
    public ApiResultRssFeedsSort(int seen, String errorCode, String errorMessage, String verMin, List feeds) {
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
            // A fresh, writable ArrayList per object, so two defaulted objects never share one
            // list.
            this.feeds = new ArrayList<>();
        } else {
            this.feeds = feeds;
        }
        if ((seen & 8) == 0) {
            this.verMin = "1.99";
        } else {
            this.verMin = verMin;
        }
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ApiResultRssFeedsSort)) {
                return false;
            } else {
                ApiResultRssFeedsSort other = (ApiResultRssFeedsSort) obj;
                if (!Intrinsics.areEqual(this.errorCode, other.errorCode)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.errorMessage, other.errorMessage)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.feeds, other.feeds)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.verMin, other.verMin)) {
                    return false;
                }
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.verMin.hashCode() + ((this.feeds.hashCode() + TextFormat.combineStringHash(this.errorMessage, this.errorCode.hashCode() * 31, 31)) * 31);
    }

    public final String toString() {
        return TextFormat.appendAndClose(new StringBuilder("ApiResultRssFeedsSort(error_code=").append(this.errorCode).append(", error_message=").append(this.errorMessage).append(", feeds=").append(this.feeds).append(", ver_min="), this.verMin, ")");
    }

    /** The companion's type under the nested name that ServiceProvider declares; ApiResultRssFeedsSortCompanion is it. */
    public interface Companion {
    }
}
