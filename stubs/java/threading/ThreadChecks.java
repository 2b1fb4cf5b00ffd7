// Stand-in for the Firebase Crashlytics copy's thread check (com.google.firebase:firebase-crashlytics, not
// served here): network calls must not run on the main thread.
package threading;

import android.os.Looper;

public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void checkBackgroundThread() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException("Must not be called on the main application thread");
        }
    }
}
