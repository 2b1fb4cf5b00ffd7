package app.util;

import androidx.media3.common.util.Util;

// media3's Util under an invented name: deviceInfo is DEVICE_DEBUG_INFO.
public final class PlaybackUtils {
    public static final String deviceInfo = Util.DEVICE_DEBUG_INFO;

    private PlaybackUtils() {
    }
}
