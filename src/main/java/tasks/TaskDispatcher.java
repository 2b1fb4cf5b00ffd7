package tasks;

import app.subtitle.ContinuationRunnable;

import com.google.android.gms.internal.ads.wC;

import ids.IdGenerator;

import java.util.concurrent.Executor;

/**
 * Forwards each outcome it receives into its own task, and schedules work on the executor when
 * registered.
 */
public final class TaskDispatcher implements TaskListener, OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final Executor executor;
    public final Continuation continuation;
    public final Task task;
    public final int type;

    public TaskDispatcher(Executor executor, Continuation continuation, Task task, int i) {
        this.type = i;
        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }

    @Override // tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        this.task.setResult(obj);
    }

    @Override // tasks.OnCanceledListener
    public void onCanceled() {
        this.task.setCancelled();
    }

    @Override // tasks.OnFailureListener
    public void onFailure(Exception exc) {
        this.task.setException(exc);
    }

    /**
     * Type 0 runs a ContinuationRunnable and any other type a wC, both on the executor, never
     * inline.
     */
    @Override // tasks.TaskListener
    public final void register(Task task) {
        switch (this.type) {
            case 0:
                ContinuationRunnable continuationRunnable = new ContinuationRunnable(this, task, 23, false);
                this.executor.execute(continuationRunnable);
                return;
            default:
                wC dispatchRunnable = new wC(this, task, 20, false);
                this.executor.execute(dispatchRunnable);
                return;
        }
    }

    /**
     * The type 0 step: completes this task with what the continuation makes of the finished task.
     * A canceled task cancels this one without calling the continuation.
     */
    public final void completeFrom(Task finished) {
        if (finished.canceled) {
            this.task.setCancelled();
            return;
        }
        Object value;
        try {
            value = this.continuation.then(finished);
        } catch (Exception e) {
            this.task.setException(unwrap(e, finished));
            return;
        }
        this.task.setResult(value);
    }

    /**
     * The other types' step: the continuation returns the next task, and this task completes as
     * that one does.
     */
    public final void chainFrom(Task finished) {
        Task next;
        try {
            next = (Task) this.continuation.then(finished);
        } catch (Exception e) {
            this.task.setException(unwrap(e, finished));
            return;
        }
        if (next == null) {
            onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        IdGenerator inline = TaskDefaults.uniqueIdGenerator;
        next.addOnSuccessListener(inline, this);
        next.addOnFailureListener(inline, this);
        next.addOnCanceledListener(inline, this);
    }

    /** getResult on a failed task wraps its exception: the continuation fails with the original. */
    private static Exception unwrap(Exception e, Task finished) {
        Throwable cause = e.getCause();
        if (cause != null && cause == finished.getException()) {
            return (Exception) cause;
        }
        return e;
    }
}
