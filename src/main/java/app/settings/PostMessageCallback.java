/*
 * Function1 that moves a message from whatever thread delivers it onto the main thread by posting
 * a FinishRunnable, and the session check happens there. The caller's callback, the onDone finish
 * step, the forward flag and the request path all go unchanged to FinishRunnable.
 */
package app.settings;

import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.internal.Intrinsics;

public final class PostMessageCallback implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 callback;
    public final kotlin.jvm.functions.Function0 onDone;
    public final boolean forward;
    public final String path;
    public final long requestId;
    public final ApiClient session;

    public PostMessageCallback(ApiClient session, long requestId, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function0 onDone, boolean forward, String path) {
        this.session = session;
        this.requestId = requestId;
        this.callback = callback;
        this.onDone = onDone;
        this.forward = forward;
        this.path = path;
    }

    /** Delivers one message: the same as invoke. */
    public final void a(String message) {
        // Gives Java callers a String-typed entry point without the Object-typed invoke signature
        // and its Unit result.
        invoke(message);
    }

    @Override
    public final Object invoke(Object value) {
        // Posts the message to the main thread, where it is delivered only if the session is still current.
        String message = (String) value;
        Intrinsics.checkNotNullParameter(message, "message");
        // Posting instead of running inline means the callback runs in a later main-loop turn,
        // even when this is called on the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        kotlin.jvm.functions.Function1 uiCallback = this.callback;
        String messagePath = this.path;
        ApiClient session = this.session;
        long requestId = this.requestId;
        kotlin.jvm.functions.Function0 unlockCallback = this.onDone;
        boolean isForward = this.forward;
        handler.post(new FinishRunnable(session, requestId, uiCallback, message, unlockCallback, isForward, messagePath));
        return kotlin.Unit.INSTANCE;
    }
}
