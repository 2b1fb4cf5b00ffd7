package util;

import androidx.media3.common.util.Util;

// media3's Util under an invented name: scaleDimension() is ceilDivide.
public final class PlaybackUtils {
    private PlaybackUtils() {
    }

    public static int scaleDimension(int numerator, int denominator) {
        return Util.ceilDivide(numerator, denominator);
    }

    public static String getTrackTypeString(int trackType) {
        return Util.getTrackTypeString(trackType);
    }
}
