/*
 * Runnable that runs one deferred step chosen by kind, and most kinds compare stamp with a current
 * value so that work posted for an older request is skipped. Kind 0 enqueues an operation on the
 * session's serial queue, kind 2 runs an image-load task, and any kind above 2 dispatches a
 * FallbackHandler to NativeState's error listeners. Kind 1 passes payload and stamp into calls on
 * objects reached from the Zk owner. The typed constructors fix kind at 0 or 1; with the general
 * one, owner and payload must match the casts in run.
 */
package app.settings;

import app.dispatch2.Task;
import app.download.SnapshotClient;
import app.models.NativeState;
import app.transfer.FallbackHandler;
import com.selvalio.android.ui.file.ImageView;
import com.google.android.gms.internal.ads.Zk;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final long stamp;
    public final Object owner;
    public final Object payload;

    public TaskRunnable(int kind, long stamp, Object owner, Object payload) {
        this.kind = kind;
        this.stamp = stamp;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ApiClient session = (ApiClient) this.owner;
                if (session.isCurrentSession(this.stamp)) {
                    SerialTaskQueue queue = session.session;
                    kotlin.jvm.functions.Function1 operation = (kotlin.jvm.functions.Function1) this.payload;
                    // getClass here only forces a null check on the queue before it is used.
                    queue.getClass();
                    Intrinsics.checkNotNullParameter(operation, "operation");
                    // Operations are appended at the tail, so they keep submission order, and the
                    // queue is then asked to drain.
                    queue.queue.addLast(operation);
                    queue.drainQueue();
                }
                return;
            case 1:
                Zk zk = (Zk) this.owner;
                zk.getClass();
                String tag = y0.y_2.a;
                C0.C_2 player = ((C0.x_2) (O0.H_2) zk.E).C;
                D0.g_2 collector = player.T;
                D0.a_2 eventTime = collector.M();
                collector.N(eventTime, 26, new D0.e_2(eventTime, this.payload, this.stamp));
                // This is a reference comparison: the second event is sent only when the payload
                // is the very object held in player.u0.
                if (player.u0 == this.payload) {
                    B8.d_2 event = new B8.d_2(4);
                    player.O.sendEvent(26, event);
                }
                return;
            case 2:
                ImageView imageView = (ImageView) this.owner;
                // The task runs only if the view's loadId still equals the stamp captured when
                // this was posted.
                if (this.stamp == imageView.loadId) {
                    ((Task) this.payload).execute();
                }
                return;
            default:
                SnapshotClient snapshotClient = (SnapshotClient) this.owner;
                // Same guard, here against requestCounter; the payload must be a String.
                if (this.stamp == snapshotClient.requestCounter.get()) {
                    NativeState.INSTANCE.errorListeners.dispatch(new FallbackHandler(3, (String) this.payload));
                }
                return;
        }
    }

    public TaskRunnable(ApiClient session, long stamp, kotlin.jvm.functions.Function1 operation) {
        this.kind = 0;
        this.owner = session;
        this.stamp = stamp;
        this.payload = operation;
    }

    public TaskRunnable(Zk zk, Object output, long stamp) {
        this.kind = 1;
        this.owner = zk;
        this.payload = output;
        this.stamp = stamp;
    }
}
