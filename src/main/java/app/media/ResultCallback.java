package app.media;

import app.util.StringResources;

/**
 * A rectangle of a subtitle presentation: left x, top y, width and height in canvas pixels. Used
 * for a window and for an object's crop.
 */
public final class ResultCallback {
    public final int x;
    public final int y;
    public final int width;
    public final int height;

    public ResultCallback(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultCallback)) {
            return false;
        }
        ResultCallback other = (ResultCallback) obj;
        return this.x == other.x && this.y == other.y && this.width == other.width && this.height == other.height;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.height) + StringResources.hash(this.width, StringResources.hash(this.y, Integer.hashCode(this.x) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "ResultCallback(x=" + this.x + ", y=" + this.y + ", width=" + this.width + ", height=" + this.height + ")";
    }
}
