// Stand-in for Firebase Crashlytics' log-write job (com.google.firebase:firebase-crashlytics, not served
// here): writes one breadcrumb line, timed from the core's start, to logcat; nothing is stored or sent.
package crash;

import android.util.Log;

public final class LogTask implements Runnable {
    public final CrashCore core;
    public final long timestamp;
    public final String message;
    public final int kind;

    public LogTask(CrashCore core, long timestamp, String message, int kind) {
        this.core = core;
        this.timestamp = timestamp;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "+" + this.timestamp + "ms " + this.message);
        }
    }
}
