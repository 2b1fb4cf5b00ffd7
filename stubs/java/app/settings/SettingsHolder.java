// Stand-in for Firebase Crashlytics' report settings and senders (com.google.firebase:firebase-crashlytics,
// not served here): the reporter and the event queue only log, since no report endpoint is reachable.
package app.settings;

import android.util.Log;

public final class SettingsHolder {
    private static final String TAG = "FirebaseCrashlytics";

    public final Reporter reporter = new Reporter();
    public final Config config = new Config();
    public final Queue queue = new Queue();
    private boolean initialized;

    /** Marks the settings loaded; the stand-in has only its defaults to load. */
    public static void ensureInitialized(SettingsHolder holder) {
        synchronized (holder) {
            holder.initialized = true;
        }
    }

    public static final class Config {
        /** No report endpoint is configured. */
        public final String endpoint = "";
    }

    public static final class Reporter {
        public void sendReports(Object reports, String endpoint) {
            Log.d(TAG, "Crash reports are not sent: no report endpoint is reachable");
        }
    }

    public static final class Queue {
        public void flush(Object reason) {
            Log.d(TAG, "Crash event queue flushed: nothing to send");
        }
    }
}
