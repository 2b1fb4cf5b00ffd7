// Stand-in for the mobile ads SDK's logger (not served here): log lines only.
package h4;

import android.util.Log;

public final class AdLogger {
    private static final String TAG = "Ads";

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }

    public static void logWarning(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
