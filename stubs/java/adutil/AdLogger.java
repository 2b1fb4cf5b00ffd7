// Stand-in for the mobile ads SDK's client logger (not served here): log lines only.
package adutil;

import android.util.Log;

public final class AdLogger {
    private static final String TAG = "Ads";

    private AdLogger() {
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
