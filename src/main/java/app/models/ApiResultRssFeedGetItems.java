/*
 * Holds a list of items and a minimum-version string, both final. The constructor fills each one
 * from a presence mask and falls back to a new empty ArrayList and "1.99". equals, hashCode and
 * toString all read both fields.
 */
package app.models;

import app.ui.ServiceProvider;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResultRssFeedGetItems {
    public static final SerializerCompanion2 Companion = new SerializerCompanion2();
    /**
     * Slot 0 belongs to items, and slot 1, for verMin, is left null. Slot 0 is built with
     * LazyThreadSafetyMode.PUBLICATION from ServiceProvider(5).
     */
    public static final I7.e_2[] childSerializers = new I7.e_2[]{I7.a_2.c(kotlin.LazyThreadSafetyMode.PUBLICATION, new ServiceProvider(5)),null};
    public final List items;
    /** The server version this request needs; the checks before sending read it by this name. */
    public static final String ver_min = "1.99";
    public final String verMin;

    /**
     * Bit 1 of seen keeps items and bit 2 keeps verMin. For example, seen = 2 gives a new empty
     * list and the passed verMin.
     */
    public ApiResultRssFeedGetItems(int seen, String verMin, List items) {
        if ((seen & 1) == 0) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
        if ((seen & 2) == 0) {
            this.verMin = "1.99";
        } else {
            this.verMin = verMin;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ApiResultRssFeedGetItems)) return false;
        ApiResultRssFeedGetItems other = (ApiResultRssFeedGetItems) o;
        if (!Intrinsics.areEqual(this.items, other.items)) return false;
        if (!Intrinsics.areEqual(this.verMin, other.verMin)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.items.hashCode();
        return (31 * result) + this.verMin.hashCode();
    }

    public String toString() {
        return "ApiResultRssFeedGetItems(items=" + this.items + ", ver_min=" + this.verMin + ")";
    }

    /** The companion's type under the nested name that ServiceProvider declares; SerializerCompanion2 is it. */
    public interface Companion {
    }
}
