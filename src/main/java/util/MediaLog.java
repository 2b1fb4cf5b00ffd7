package util;

import androidx.media3.common.util.Log;

// media3's Log under an invented name: error() is e.
public final class MediaLog {
    private MediaLog() {
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
