package app.tasks;

import app.backend.RunnerBackend;

import java.util.ArrayDeque;
import java.util.logging.Logger;

// OkHttp's TaskRunner internals (its backend, logger, busy thread count, awaitTaskToRun and afterRun), as
// the merged app.connection.DispatchRunnable's library case (kind 5, the runner's thread loop) names them.
public class QueueRunner {
    public final RunnerBackend backend;
    public final Logger logger;
    /** Threads that are running or about to run a task. */
    public int busyCount;
    private final ArrayDeque<QueuedTask> ready = new ArrayDeque<>();

    public QueueRunner(RunnerBackend backend, Logger logger) {
        this.backend = backend;
        this.logger = logger;
    }

    public synchronized void schedule(QueuedTask task) {
        ready.add(task);
    }

    /** The next ready task, or null when none is left; then the calling thread is no longer busy. */
    public synchronized QueuedTask awaitNext() {
        QueuedTask task = ready.poll();
        if (task == null) {
            busyCount--;
        }
        return task;
    }

    /** A task that completed normally with a delay other than -1 is queued again; a failed run ends its thread. */
    public static void afterRun(QueueRunner runner, QueuedTask task, long delayNanos, boolean completedNormally) {
        synchronized (runner) {
            if (!completedNormally) {
                runner.busyCount--;
            } else if (delayNanos != -1L) {
                runner.ready.add(task);
            }
        }
    }
}
