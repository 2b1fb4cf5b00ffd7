package y0;

import androidx.media3.common.util.Util;

// media3's Util under its short name: a is DEVICE, O() is usToMs, E() is msToUs.
public final class y_2 {
    public static final String a = Util.DEVICE;

    private y_2() {
    }

    public static long O(long timeUs) {
        return Util.usToMs(timeUs);
    }

    public static long E(long timeMs) {
        return Util.msToUs(timeMs);
    }
}
