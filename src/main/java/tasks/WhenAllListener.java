/*
 * Combines the outcomes of totalCount tasks into a single Task by counting success, failure and
 * cancel callbacks under one lock. When the counts add up to the total, any failure completes the
 * task with an ExecutionException. Otherwise any cancellation cancels it, and if there is neither
 * the result is null. The exception kept is the one from the last failure reported.
 */
package tasks;

import java.util.concurrent.ExecutionException;

public final class WhenAllListener implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final int totalCount;
    public final Task task;
    public final Object lock = new Object();
    public int successCount = 0;
    public int failureCount = 0;
    public int cancelCount = 0;
    public Exception exception = null;
    public boolean cancelled = false;

    public WhenAllListener(int i, Task task) {
        this.totalCount = i;
        this.task = task;
    }

    /**
     * The caller must hold lock, as the three callbacks do. For example, a total of 3 with one
     * failure gives "1 out of 3 underlying tasks failed". Extra callbacks push the sum past the
     * total, so completion does not fire a second time.
     */
    public final void checkCompletion() {
        // When totalCount is 0, no callback ever arrives, so only a direct call here can complete
        // the task.
        if (this.successCount + this.failureCount + this.cancelCount == this.totalCount) {
            Exception exc = this.exception;
            Task task = this.task;
            if (exc != null) {
                task.setException(new ExecutionException(this.failureCount + " out of " + this.totalCount + " underlying tasks failed", this.exception));
            } else if (this.cancelled) {
                task.setCancelled();
            } else {
                task.setResult(null);
            }
        }
    }

    @Override // tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        synchronized (this.lock) {
            this.successCount++;
            checkCompletion();
        }
    }

    @Override // tasks.OnCanceledListener
    public final void onCanceled() {
        synchronized (this.lock) {
            this.cancelCount++;
            this.cancelled = true;
            checkCompletion();
        }
    }

    @Override // tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        synchronized (this.lock) {
            this.failureCount++;
            this.exception = exc;
            checkCompletion();
        }
    }
}
