// Stand-in for Firebase Crashlytics' background worker (com.google.firebase:firebase-crashlytics, not
// served here): one executor, and a chain of tasks in which each submitted job runs after the previous.
package workers;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import tasks.Task;

public final class Worker {
    public final Object lock = new Object();
    public final Executor executor;
    public Task tail;

    public Worker(Executor executor) {
        this.executor = executor;
        this.tail = new Task();
        this.tail.setResult(null);
    }

    public Worker() {
        this(Executors.newSingleThreadExecutor());
    }

    /** Appends the job to the chain; the returned task completes once it has run. */
    public Task submit(Runnable job) {
        synchronized (this.lock) {
            this.tail = this.tail.continueWithTask(this.executor, previous -> {
                job.run();
                Task done = new Task();
                done.setResult(null);
                return done;
            });
            return this.tail;
        }
    }
}
