/*
 * A mutable pair of ints, left and top, tagged with a kind that selects how it prints. It can
 * capture a view holder's item view position, convert to a Point2, and map the top value to a code
 * through a fixed table.
 */
package app.metrics;

import recyclerview.ViewHolder;

import geometry.Point2;

import android.view.View;

import com.google.android.gms.internal.ads.D7_2;

import java.util.Objects;

public final class ViewPosition {
    /**
     * Selects the toString format; 3 prints the coordinates.
     */
    public final int kind ;
    public int left;
    public int top;

    public ViewPosition(int kind, int left, int top) {
        this.kind = kind;
        this.left = left;
        this.top = top;
    }

    public ViewPosition(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 7 stores the queue index in left and the item count in top; the metadata must be
     * non-null but is not kept.
     */
    public ViewPosition(D7_2 exoQueueMetadata, int queueIndex, int itemCount) {
        this(7);
        Objects.requireNonNull(exoQueueMetadata);
        this.left = queueIndex;
        this.top = itemCount;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 3:
                // Prints as "<left top>", so left 4 and top 9 give "<4 9>".
                return "<" + left + " " + top + ">";
            default:
                return super.toString();
        }
    }

    public int codeForState() {
        // Maps the value in top through a fixed table, e.g. 5 gives 11 and 22 gives 1073741824;
        // any value not listed gives 0.
        switch (top) {
            case 2:
                return 10;
            case 5:
                return 11;
            case 22:
                return 1073741824;
            case 23:
                return 15;
            case 29:
                return 12;
            case 42:
                return 16;
            default:
                return 0;
        }
    }

    public Point2 toPoint() {
        return new Point2(left, top);
    }

    public void captureBounds(ViewHolder h) {
        View v = h.itemView;
        // Only left and top are kept; the right and bottom reads below do not change any field.
        left = v.getLeft();
        top = v.getTop();
        v.getRight();
        v.getBottom();
    }
}
