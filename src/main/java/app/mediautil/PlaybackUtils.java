package app.mediautil;

import androidx.media3.common.util.Util;

// media3's Util under an invented name: tag is DEVICE.
public final class PlaybackUtils {
    public static final String tag = Util.DEVICE;

    private PlaybackUtils() {
    }
}
