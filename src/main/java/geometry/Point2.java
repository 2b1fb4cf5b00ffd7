package geometry;

import android.graphics.Point;

// Android's Point under a short name.
public final class Point2 extends Point {
    public Point2(int x, int y) {
        super(x, y);
    }
}
