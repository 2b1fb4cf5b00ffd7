package app.tasks;

import app.dispatch2.CallbackLambda;
import app.models.NativeState;

/**
 * Work that DispatchRunnable hands to NativeState's executor. kind 6, the only one the app
 * creates, delivers an original-snapshot result (a reply, or a request settled with an error code)
 * to the snapshot screen: it is posted on NativeState.stateLiveData, which SnapshotFragment
 * observes, as CallbackLambda kind 6, which applies it to the screen's pending request.
 */
public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object target;

    public BackgroundTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        NativeState.stateLiveData.sendEvent(new CallbackLambda(6, target));
    }
}
