/*
 * Function1 that receives an error message and posts a UiRunnable to the main thread, where the
 * session check and the display happen. kind picks the listener type and the UiRunnable kind: 0
 * for a TaskLoadAction, 1 for a ServerSettingsFragment, and any other value for a RemotesFragment,
 * which maps to UiRunnable kind 8. The listener is cast in invoke, so a mismatched kind fails with
 * ClassCastException there, on the calling thread.
 */
package app.settings;

import android.os.Handler;
import android.os.Looper;

import app.home.callbacks.ServerSettingsFragment;
import app.home.callbacks.TaskLoadAction;
import com.selvalio.android.ui.remotes.RemotesFragment;
import kotlin.jvm.internal.Intrinsics;

public final class UiErrorCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final ApiClient session;
    public final long requestId;
    public final Object listener;

    public UiErrorCallback(ApiClient session, long requestId, Object listener, int kind) {
        this.kind = kind;
        this.session = session;
        this.requestId = requestId;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object value) {
        // Posts the error message to the main thread, where it is shown only if the session is still current.
        switch (this.kind) {
            case 0:
                String errorMessage = (String) value;
                Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                Handler handler = new Handler(Looper.getMainLooper());
                TaskLoadAction requestedListener = (TaskLoadAction) this.listener;
                ApiClient session = this.session;
                long requestId = this.requestId;
                // Two UiRunnable constructors take value and target in opposite order. Each call
                // here must pick the one that leaves the listener as target and the message as
                // value, since those are the casts UiRunnable.run applies.
                handler.post(new UiRunnable(session, requestId, requestedListener, errorMessage, 0));
                return kotlin.Unit.INSTANCE;
            case 1:
                String errorMessage2 = (String) value;
                Intrinsics.checkNotNullParameter(errorMessage2, "errorMessage");
                Handler handler2 = new Handler(Looper.getMainLooper());
                ApiClient session2 = this.session;
                long requestId2 = this.requestId;
                ServerSettingsFragment requestedListener2 = (ServerSettingsFragment) this.listener;
                handler2.post(new UiRunnable(session2, requestId2, errorMessage2, requestedListener2, 1));
                return kotlin.Unit.INSTANCE;
            default:
                String errorMessage3 = (String) value;
                Intrinsics.checkNotNullParameter(errorMessage3, "errorMessage");
                Handler handler3 = new Handler(Looper.getMainLooper());
                ApiClient session3 = this.session;
                long requestId3 = this.requestId;
                RemotesFragment requestedListener3 = (RemotesFragment) this.listener;
                // Kind 8 shows the text through showStatusMessage rather than in a Toast.
                handler3.post(new UiRunnable(session3, requestId3, errorMessage3, requestedListener3, 8));
                return kotlin.Unit.INSTANCE;
        }
    }
}
