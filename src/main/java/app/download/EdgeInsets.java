/*
 * Immutable set of four integer insets (left, top, right, bottom) with value equality, plus
 * mask-driven constructors and copies that zero chosen sides.
 */
package app.download;

import format.TextFormat;
import app.util.StringResources;

public final class EdgeInsets {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    /**
     * Each set bit in mask forces its side to 0: 1 is left, 2 top, 4 right and 8 bottom. Mask 5
     * with (3, 4, 5, 6) gives (0, 4, 0, 6).
     */
    public EdgeInsets(int left, int top, int right, int bottom, int mask) {
        this((mask & 1) != 0 ? 0 : left, (mask & 2) != 0 ? 0 : top, (mask & 4) != 0 ? 0 : right, (mask & 8) != 0 ? 0 : bottom);
    }

    // Mask bits 2 and 8 keep this instance's top and bottom, otherwise they become 0
    public static EdgeInsets copy$default(EdgeInsets edgeInsets, int mask) {
        // Left and right are always kept; mask 10 keeps both top and bottom, while mask 0 returns
        // (left, 0, right, 0).
        int top = (mask & 2) != 0 ? edgeInsets.top : 0;
        int bottom = (mask & 8) != 0 ? edgeInsets.bottom : 0;
        return new EdgeInsets(edgeInsets.left, top, edgeInsets.right, bottom);
    }

    /** copy$default under the name the insets listener calls. */
    public static EdgeInsets copy(EdgeInsets edgeInsets, int mask) {
        return copy$default(edgeInsets, mask);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EdgeInsets)) {
            return false;
        }
        EdgeInsets edgeInsets = (EdgeInsets) obj;
        if (this.left != edgeInsets.left) {
            return false;
        }
        if (this.top != edgeInsets.top) {
            return false;
        }
        if (this.right != edgeInsets.right) {
            return false;
        }
        return this.bottom == edgeInsets.bottom;
    }

    public final int hashCode() {
        // Standard 31-multiplier chain over left, top, right and bottom in that order, so two
        // equal instances always hash alike.
        return Integer.hashCode(this.bottom) + StringResources.hashStep(this.right, StringResources.hashStep(this.top, Integer.hashCode(this.left) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("EdgeInsets(left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", bottom=");
        return TextFormat.appendLast(sb, this.bottom, ")");
    }

    /** No insets on any side. */
    public EdgeInsets() {
        this(0, 0, 0, 0);
    }

    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
