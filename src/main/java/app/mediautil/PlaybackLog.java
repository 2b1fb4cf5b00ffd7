package app.mediautil;

import androidx.media3.common.util.Log;

// media3's Log under an invented name: logError() is e.
public final class PlaybackLog {
    private PlaybackLog() {
    }

    public static void logError(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
