// Stand-in for the mobile ads SDK's mediation logger (not served here): log lines only.
package adutil;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Ads";

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
