package util;

import androidx.media3.common.util.Log;

// media3's Log under an invented name: info() is i, warn() is w.
public final class PlayerLog {
    private PlayerLog() {
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
