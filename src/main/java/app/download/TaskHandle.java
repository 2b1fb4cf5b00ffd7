/*
 * Handle for a running task that ends it in one call. close sets the shared cancelled flag, closes
 * the monitor's socket, and then, even if closing fails, cancels the future with interruption and
 * drops it from the monitor executor's queue.
 */
package app.download;

import java.io.IOException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskHandle implements AutoCloseable {

    public final AtomicBoolean cancelled;

    public final DisconnectMonitor resources;

    public final Future future;

    public TaskHandle(
            AtomicBoolean cancelled1,
            DisconnectMonitor resources1,
            Future future1) {
        this.cancelled = cancelled1;

        this.resources = resources1;

        this.future = future1;
    }

    @Override
    public final void close() {
        DisconnectMonitor resources1 = this.resources;

        Future future1 = this.future;

        ThreadPoolExecutor executor = DisconnectMonitor.monitorExecutor;

        this.cancelled.set(true);

        try {
            // Closing the socket comes first, so work blocked on it can fail before the future is
            // cancelled.
            resources1.socket.close();
        } catch (IOException e) {
            // Failing to close is ignored; the task is still cancelled below.
        } finally {
            // In finally, the future is cancelled even when closing the socket throws. The cast
            // needs the future to also be a Runnable, and ThreadPoolExecutor.remove only drops a
            // task still waiting in the queue.
            future1.cancel(true);

            executor.remove((Runnable) future1);
        }
    }
}
