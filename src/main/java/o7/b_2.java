package o7;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;

import X6.j;

// ZXing's pdf417 BoundingBox under its short name (package-private in ZXing, so held here as ZXing builds it): b and c
// are the top and bottom left corners, d and e the top and bottom right ones.
public final class b_2 {
    public final BitMatrix a;
    public final j b;
    public final j c;
    public final j d;
    public final j e;
    public final int minX;
    public final int maxX;
    public final int minY;
    public final int maxY;

    /** A missing side is taken as the image's edge; with both sides missing there is no box. */
    public b_2(BitMatrix image, j topLeft, j bottomLeft, j topRight, j bottomRight) throws NotFoundException {
        boolean leftUnspecified = topLeft == null || bottomLeft == null;
        boolean rightUnspecified = topRight == null || bottomRight == null;
        if (leftUnspecified && rightUnspecified) {
            throw NotFoundException.getNotFoundInstance();
        }
        if (leftUnspecified) {
            topLeft = new j(0, topRight.b);
            bottomLeft = new j(0, bottomRight.b);
        } else if (rightUnspecified) {
            topRight = new j(image.getWidth() - 1, topLeft.b);
            bottomRight = new j(image.getWidth() - 1, bottomLeft.b);
        }
        this.a = image;
        this.b = topLeft;
        this.c = bottomLeft;
        this.d = topRight;
        this.e = bottomRight;
        this.minX = (int) Math.min(topLeft.a, bottomLeft.a);
        this.maxX = (int) Math.max(topRight.a, bottomRight.a);
        this.minY = (int) Math.min(topLeft.b, topRight.b);
        this.maxY = (int) Math.max(bottomLeft.b, bottomRight.b);
    }
}
