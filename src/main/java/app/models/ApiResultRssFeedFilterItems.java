/*
 * Holds one response made of an error code, an error message, an item list and a version string.
 * The constructor takes a bit mask that says which of the four values were supplied, and each
 * unset bit replaces its argument with a default. Bits 0x1, 0x2, 0x4 and 0x8 stand for errorCode,
 * errorMessage, items and verMin. equals, hashCode and toString all cover those four fields in
 * that bit order.
 */
package app.models;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResultRssFeedFilterItems {
    public static final ApiResultRssFeedFilterItemsCompanion Companion;
    public static final I7.e_2[] childSerializers;
    public final String errorCode;
    public final String errorMessage;
    public final java.util.List items;
    /** The server version this request needs; the checks before sending read it by this name. */
    public static final String ver_min = "1.99";
    /**
     * Per-instance value; when bit 0x8 is absent it gets the same "1.99" as the static ver_min.
     */
    public final String verMin;
    static {
        Companion = new ApiResultRssFeedFilterItemsCompanion();
        // One slot per field in bit order, so slot 2 is items and is the only non-null slot; it is
        // built with kotlin's LazyThreadSafetyMode.PUBLICATION.
        childSerializers = new I7.e_2[]{null, null, I7.a_2.c(kotlin.LazyThreadSafetyMode.PUBLICATION, new E1.b_2(4)), null};
    }
    // Fields whose bit is missing from the seen mask keep their defaults.
    public ApiResultRssFeedFilterItems(int seen, String errorCode, String errorMessage, String verMin, java.util.List items) {
        // Example: seen = 0x5 keeps the given errorCode and items, while errorMessage becomes ""
        // and verMin becomes "1.99". The parameters take verMin before items, even though their
        // bits are 0x8 and 0x4.
        if ((seen & 0x1) == 0) {
            this.errorCode = "";
        } else {
            this.errorCode = errorCode;
        }
        if ((seen & 0x2) == 0) {
            this.errorMessage = "";
        } else {
            this.errorMessage = errorMessage;
        }
        if ((seen & 0x4) == 0) {
            // Each absent list gets its own new ArrayList, so no two instances share a default
            // list.
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
        if ((seen & 0x8) == 0) {
            this.verMin = "1.99";
        } else {
            this.verMin = verMin;
        }
    }
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiResultRssFeedFilterItems)) {
            return false;
        }
        ApiResultRssFeedFilterItems ns3 = (ApiResultRssFeedFilterItems) other;
        if (!Intrinsics.areEqual(this.errorCode, ns3.errorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, ns3.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, ns3.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verMin, ns3.verMin)) {
            return false;
        }
        return true;
    }
    public int hashCode() {
        int result = (this.errorCode.hashCode() * 31) + this.errorMessage.hashCode();
        return (((result * 31) + this.items.hashCode()) * 31) + this.verMin.hashCode();
    }
    public String toString() {
        StringBuilder sb = new StringBuilder("ApiResultRssFeedFilterItems(error_code=");
        sb.append(this.errorCode);
        sb.append(", error_message=");
        sb.append(this.errorMessage);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", ver_min=");
        sb.append(this.verMin);
        sb.append(")");
        return sb.toString();
    }

    /** The companion's type under the nested name that ServiceProvider declares; ApiResultRssFeedFilterItemsCompanion is it. */
    public interface Companion {
    }
}
