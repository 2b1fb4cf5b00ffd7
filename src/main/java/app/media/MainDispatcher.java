/*
 * Queues runnables on the thread of one Handler, in the order they are posted.
 */
package app.media;

import android.os.Handler;

/** Posts runnables to one handler's thread. */
public final class MainDispatcher {
    public final Handler handler;

    public MainDispatcher(Handler handler) {
        this.handler = handler;
    }

    /**
     * False when the Handler's looper is exiting.
     */
    public boolean dispatch(Runnable runnable) {
        return handler.post(runnable);
    }
}
