package X6;

import com.google.zxing.ResultPoint;

// ZXing's ResultPoint under its short name: a is x and b is y.
public class j extends ResultPoint {
    public final float a;
    public final float b;

    public j(float x, float y) {
        super(x, y);
        this.a = x;
        this.b = y;
    }
}
