/*
 * Describes where one object is drawn: the picture id, the window that clips it, its top-left
 * position in the frame and an optional crop rectangle.
 */
package app.media;

import app.util.StringResources;
import kotlin.jvm.internal.Intrinsics;

public final class Placement {
    public final int id;
    public final int window;
    public final int x;
    public final int y;
    /**
     * Null means the whole picture is used.
     */
    public final ResultCallback crop;

    public Placement(int id, int window, int x, int y, ResultCallback crop) {
        this.id = id;
        this.window = window;
        this.x = x;
        this.y = y;
        this.crop = crop;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Placement)) {
            return false;
        }
        Placement placement = (Placement) obj;
        if (this.id != placement.id || this.window != placement.window || this.x != placement.x || this.y != placement.y || !Intrinsics.areEqual(this.crop, placement.crop)) {
            return false;
        }
        return true;
    }

    /**
     * A null crop adds nothing to the hash, consistent with equals treating two null crops as
     * equal.
     */
    public final int hashCode() {
        int hash = StringResources.hash(this.y, StringResources.hash(this.x, StringResources.hash(this.window, Integer.hashCode(this.id) * 31, 31), 31), 31);
        ResultCallback crop = this.crop;
        if (crop == null) {
            return hash;
        }
        return hash + crop.hashCode();
    }

    public final String toString() {
        return "Placement(id=" + this.id + ", window=" + this.window + ", x=" + this.x + ", y=" + this.y + ", crop=" + this.crop + ")";
    }
}
