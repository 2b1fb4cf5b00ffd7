package executors;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts each command to the main looper (TaskDefaults.mainThreadExecutor).
 */
public final class MainThreadExecutor implements app.os.MainThreadExecutor {
    /** What the executor was built for; the tasks build it with 1. */
    public final int kind;
    private Handler handler;

    public MainThreadExecutor(int kind) {
        this.kind = kind;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Made on first use, so that building the tasks' defaults needs no main looper yet.
        synchronized (this) {
            if (this.handler == null) {
                this.handler = new Handler(Looper.getMainLooper());
            }
        }
        this.handler.post(runnable);
    }
}
