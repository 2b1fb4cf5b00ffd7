/*
 * Holds one frame's size and the list of positioned images, which is empty when buildFrame could
 * show nothing.
 */
package app.media;

import app.util.StringResources;

import java.util.List;

public final class Frame {
    public final int width;
    public final int height;
    public final Object images;

    public Frame(int width, int height, List images) {
        this.width = width;
        this.height = height;
        this.images = images;
    }

    /**
     * Two frames are equal when their sizes match and equals holds for their image lists.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Frame) {
                Frame frame = (Frame) obj;
                if (this.width == frame.width && this.height == frame.height && this.images.equals(frame.images)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.images.hashCode() + StringResources.hash(this.height, Integer.hashCode(this.width) * 31, 31);
    }

    public final String toString() {
        return "Frame(width=" + this.width + ", height=" + this.height + ", images=" + this.images + ")";
    }
}
