/*
 * Function1 that receives a response string and hands it to the wrapped callback only while the
 * request's session is still current, then posts the onDone finish step to the main thread
 * whatever the session check said. SendRequest builds one per request, next to a
 * PostMessageCallback.
 */
package app.settings;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.DispatchRunnable;
import kotlin.jvm.internal.Intrinsics;

public final class DataCallback implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 callback;
    public final kotlin.jvm.functions.Function0 onDone;
    public final long requestId;
    public final ApiClient session;

    public DataCallback(ApiClient session, long requestId, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function0 onDone) {
        this.session = session;
        this.requestId = requestId;
        this.callback = callback;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object value) {
        // Delivers the data if the session is still current, then posts the finish callback to the main thread.
        String data = (String) value;
        Intrinsics.checkNotNullParameter(data, "data");
        // A stale result is dropped, but the finish step below still runs, so whatever onDone
        // releases is released either way.
        if (session.isCurrentSession(requestId)) {
            callback.invoke(data);
        }
        Handler handler = new Handler(Looper.getMainLooper());
        kotlin.jvm.functions.Function0 unlockCallback = this.onDone;
        DispatchRunnable runnable = new DispatchRunnable(11, unlockCallback);
        handler.post(runnable);
        return kotlin.Unit.INSTANCE;
    }
}
