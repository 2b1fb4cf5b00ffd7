/*
 * Holds one clipped image placed at x,y in frame coordinates, with width × height ARGB pixels.
 * Images are compared by content.
 */
package app.media;

import app.util.StringResources;

import java.util.Arrays;

public final class Image {
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    /**
     * Pixels are stored row by row, so column c of row r is at index r * width + c.
     */
    public final int[] pixels;

    public Image(int x, int y, int width, int height, int[] pixels) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.pixels = pixels;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Image)) {
            return false;
        }
        Image image = (Image) obj;
        // Arrays.equals compares contents, so separate arrays with the same colours count as
        // equal.
        if (this.x != image.x || this.y != image.y || this.width != image.width || this.height != image.height || !Arrays.equals(this.pixels, image.pixels)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Arrays.hashCode(this.pixels) + StringResources.hash(this.height, StringResources.hash(this.width, StringResources.hash(this.y, Integer.hashCode(this.x) * 31, 31), 31), 31);
    }

    public final String toString() {
        String arrays = Arrays.toString(this.pixels);
        return "Image(x=" + this.x + ", y=" + this.y + ", width=" + this.width + ", height=" + this.height + ", pixels=" + arrays + ")";
    }
}
