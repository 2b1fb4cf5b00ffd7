// Stand-in for Firebase Crashlytics' task wait helper (com.google.firebase:firebase-crashlytics, not
// served here): blocks until the task completes, for at most four seconds.
package crash;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import tasks.Task;

public final class TaskAwaiter {
    private TaskAwaiter() {
    }

    public static Object await(Task task) throws InterruptedException, TimeoutException, ExecutionException {
        CountDownLatch latch = new CountDownLatch(1);
        task.continueWithTask(Runnable::run, finished -> {
            latch.countDown();
            return finished;
        });
        if (!latch.await(4, TimeUnit.SECONDS)) {
            throw new TimeoutException();
        }
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.canceled) {
            throw new ExecutionException(new java.util.concurrent.CancellationException("Task is canceled"));
        }
        throw new ExecutionException(task.getException());
    }

    /** The same wait for a task held as a PendingTask (every one is a tasks.Task). */
    public static Object await(tasks.PendingTask task) throws InterruptedException, TimeoutException, ExecutionException {
        return await((Task) task);
    }
}
