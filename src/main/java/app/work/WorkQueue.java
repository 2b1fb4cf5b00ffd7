package app.work;

import java.util.concurrent.ConcurrentLinkedQueue;

// A library's work queue internals (the serial executor it runs on and its pending work), as the merged
// DispatchRunnable's library case (kind 18) names them.
public class WorkQueue {
    public final Object executor;
    public final ConcurrentLinkedQueue<Runnable> pending = new ConcurrentLinkedQueue<>();

    public WorkQueue(Object executor) {
        this.executor = executor;
    }

    /** Runs the pending work in order until none is left. */
    public void process() {
        Runnable work;
        while ((work = pending.poll()) != null) {
            work.run();
        }
    }
}
