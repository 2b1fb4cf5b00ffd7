/*
 * Main-thread step that PostMessageCallback posts for one message. It checks the session again
 * when it finally runs, because the session can change between posting and running. A current
 * session gets the message plus a follow-up RefreshAfterCheck carrying the forward flag, path and
 * onDone, while a stale one gets only onDone.
 */
package app.settings;

import android.os.Handler;
import android.os.Looper;

public final class FinishRunnable implements Runnable {
    public final kotlin.jvm.functions.Function1 callback;
    public final String message;
    public final kotlin.jvm.functions.Function0 onDone;
    public final boolean forward;
    public final String path;
    public final long requestId;
    public final ApiClient session;

    public FinishRunnable(ApiClient session, long requestId, kotlin.jvm.functions.Function1 callback, String message, kotlin.jvm.functions.Function0 onDone, boolean forward, String path) {
        this.session = session;
        this.requestId = requestId;
        this.callback = callback;
        this.message = message;
        this.onDone = onDone;
        this.forward = forward;
        this.path = path;
    }

    @Override
    public final void run() {
        // If the session has changed meanwhile, only run the finish callback.
        ApiClient session = this.session;
        long requestId = this.requestId;
        if (session.isCurrentSession(requestId)) {
            // Pass the message string to the callback.
            this.callback.invoke(this.message);
            // Continue in a further runnable posted to the main thread.
            Looper looper = Looper.getMainLooper();
            Handler handler = new Handler(looper);
            String messagePath = this.path;
            boolean isForward = this.forward;
            kotlin.jvm.functions.Function0 unlockCallback = this.onDone;
            // Here onDone is handed on instead of being called, so in this branch it is left to
            // RefreshAfterCheck, which runs in a later main-loop turn after the callback has
            // returned.
            handler.post(new RefreshAfterCheck(isForward, session, requestId, messagePath, unlockCallback));
        } else {
            // Session has changed.
            this.onDone.invoke();
        }
    }
}
