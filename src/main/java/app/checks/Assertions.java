package app.checks;

import android.os.Looper;

/**
 * The checks the app's tasks copy makes before it waits on a task (SupportUtils.awaitTask and
 * awaitTaskWithTimeout).
 */
public final class Assertions {
    private Assertions() {
    }

    /** Throws with the message when called on the main thread, which must never block on a task. */
    public static void checkNotMainThread(String message) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }

    /** Throws with the message when reference is null. */
    public static void checkNotNull(String message, Object reference) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }
}
