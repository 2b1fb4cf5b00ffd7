/*
 * Holds the reply to an RSS feed items request: an error code and message, the feed, its item list
 * and a minimum version string. The constructor reads a bitmask saying which fields were supplied.
 * Any field whose bit is clear gets a default: empty strings, a fresh RssFeed, a new empty
 * ArrayList and "1.99". equals, hashCode and toString all walk the same five fields in the same
 * order.
 */
package app.models;

import format.TextFormat;
import app.ui.ServiceProvider;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResultRssFeedItemsAction {
    public static final ApiResultRssFeedItemsActionCompanion Companion = new ApiResultRssFeedItemsActionCompanion();
    /**
     * Indexed in field order (errorCode, errorMessage, feed, items, verMin). Only index 3, the
     * items slot, has an entry; it is made from ServiceProvider(6) with
     * LazyThreadSafetyMode.PUBLICATION.
     */
    public static final I7.e_2[] childSerializers = {null, null, null, I7.a_2.c(kotlin.LazyThreadSafetyMode.PUBLICATION, new ServiceProvider(6)), null};
    public final String errorCode;
    public final String errorMessage;
    public final RssFeed feed;
    public final List items;
    /** The server version this request needs; the checks before sending read it by this name. */
    public static final String ver_min = "1.99";
    /**
     * The per-instance value, which falls back to the same "1.99" as ver_min when mask value 16 is
     * clear.
     */
    public final String verMin;

    // Each bit of presenceMask tells whether the matching field was supplied; missing ones get defaults.
    public ApiResultRssFeedItemsAction(int presenceMask, String errorCode, String errorMessage, RssFeed feed, List items, String verMin) {
        // Mask values 1, 2, 4, 8 and 16 map to errorCode, errorMessage, feed, items and verMin.
        // For example, a mask of 5 (1 + 4) keeps the given errorCode and feed and defaults the
        // other three.
        if ((presenceMask & 1) == 0) {
            this.errorCode = "";
        } else {
            this.errorCode = errorCode;
        }
        if ((presenceMask & 2) == 0) {
            this.errorMessage = "";
        } else {
            this.errorMessage = errorMessage;
        }
        if ((presenceMask & 4) == 0) {
            this.feed = new RssFeed();
        } else {
            this.feed = feed;
        }
        if ((presenceMask & 8) == 0) {
            // A new list for each instance, so two defaulted results never share one list.
            this.items = (List) new ArrayList();
        } else {
            this.items = items;
        }
        if ((presenceMask & 16) == 0) {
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
        // Any other type is unequal, and so is null, since instanceof is false for null.
        if (!(obj instanceof ApiResultRssFeedItemsAction)) {
            return false;
        }
        ApiResultRssFeedItemsAction apiResultRssFeedItemsAction = (ApiResultRssFeedItemsAction) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null
        // field does not throw here.
        if (!Intrinsics.areEqual(this.errorCode, apiResultRssFeedItemsAction.errorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, apiResultRssFeedItemsAction.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.feed, apiResultRssFeedItemsAction.feed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, apiResultRssFeedItemsAction.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verMin, apiResultRssFeedItemsAction.verMin)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31. errorCode's hash times 31
        // goes into TextFormat.mixHash with errorMessage. feed, items and verMin are then each
        // added, with the total multiplied by 31 between steps. feed, items and verMin have
        // hashCode called on them directly, so they must be non-null.
        return this.verMin.hashCode() + ((this.items.hashCode() + ((this.feed.hashCode() + TextFormat.mixHash(this.errorMessage, this.errorCode.hashCode() * 31, 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ApiResultRssFeedItemsAction(error_code=");
        sb.append(this.errorCode);
        sb.append(", error_message=");
        sb.append(this.errorMessage);
        sb.append(", feed=");
        sb.append(this.feed);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", ver_min=");
        // The verMin value and the closing parenthesis go through TextFormat.finishString, whose
        // result is returned.
        return TextFormat.finishString(sb, this.verMin, ")");
    }

    /** The companion's type under the nested name that ServiceProvider declares; ApiResultRssFeedItemsActionCompanion is it. */
    public interface Companion {
    }
}
