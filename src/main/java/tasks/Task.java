package tasks;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * The outcome of an asynchronous job: it completes once, with a result, an exception or a
 * cancellation. Listeners added before completion run when it completes, listeners added after it
 * run at once, each on its executor.
 */
public class Task extends PendingTask implements app.executors.TaskCompletionImpl, app.tasks.PendingTask, app.async.AsyncResult {
    public final Object lock = new Object();
    public final ListenerQueue dispatcher = new ListenerQueue();
    public boolean completed;
    public Object result;
    public Exception exception;

    public final boolean isComplete() {
        synchronized (this.lock) {
            return this.completed;
        }
    }

    public final boolean isSuccessful() {
        synchronized (this.lock) {
            return this.completed && !this.canceled && this.exception == null;
        }
    }

    /**
     * The result of a successful task. A task that is not complete, canceled or failed has none.
     */
    public final Object getResult() {
        synchronized (this.lock) {
            if (!this.completed) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (this.canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (this.exception != null) {
                throw new RuntimeException(this.exception);
            }
            return this.result;
        }
    }

    /** The exception a failed task completed with, else null. */
    public final Exception getException() {
        synchronized (this.lock) {
            return this.exception;
        }
    }

    public final Task addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        this.dispatcher.add(task -> {
            if (task.isSuccessful()) {
                executor.execute(() -> listener.onSuccess(task.getResult()));
            }
        });
        dispatchIfComplete();
        return this;
    }

    /** The same as addOnSuccessListener. */
    public final Task addListener(Executor executor, OnSuccessListener listener) {
        return addOnSuccessListener(executor, listener);
    }

    public final Task addOnFailureListener(Executor executor, OnFailureListener listener) {
        this.dispatcher.add(task -> {
            if (!task.isSuccessful() && !task.canceled) {
                executor.execute(() -> listener.onFailure(task.getException()));
            }
        });
        dispatchIfComplete();
        return this;
    }

    public final Task addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        this.dispatcher.add(new CancelHolder(executor, listener));
        dispatchIfComplete();
        return this;
    }

    /**
     * Once this task completes, runs the continuation with it on the executor; the returned task
     * completes as the task that the continuation returns does.
     */
    public final Task continueWithTask(Executor executor, Continuation continuation) {
        Task next = new Task();
        this.dispatcher.add(new TaskDispatcher(executor, continuation, next, 1));
        dispatchIfComplete();
        return next;
    }

    /** continueWithTask under the name the realtime connection step (app.async.AsyncResult) chains with. */
    @Override
    public final Task chain(Executor executor, Continuation continuation) {
        return continueWithTask(executor, continuation);
    }

    /** continueWithTask under the name the realtime connection step gives its last step. */
    @Override
    public final Task whenDone(Executor executor, Continuation continuation) {
        return continueWithTask(executor, continuation);
    }

    /** Completes with the result; a task that is already complete throws. */
    public final void setResult(Object obj) {
        synchronized (this.lock) {
            if (this.completed) {
                throw new IllegalStateException("Task is already complete");
            }
            this.completed = true;
            this.result = obj;
        }
        this.dispatcher.dispatch(this);
    }

    /** Completes with the result unless the task is already complete; returns whether it did. */
    public final boolean trySetResult(Object obj) {
        synchronized (this.lock) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.result = obj;
        }
        this.dispatcher.dispatch(this);
        return true;
    }

    /** Completes with the exception; a task that is already complete throws. */
    public final void setException(Exception exc) {
        if (exc == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (this.lock) {
            if (this.completed) {
                throw new IllegalStateException("Task is already complete");
            }
            this.completed = true;
            this.exception = exc;
        }
        this.dispatcher.dispatch(this);
    }

    /** Cancels the task unless it is already complete; returns whether it did. */
    public final boolean setCancelled() {
        synchronized (this.lock) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.canceled = true;
        }
        this.dispatcher.dispatch(this);
        return true;
    }

    private void dispatchIfComplete() {
        synchronized (this.lock) {
            if (!this.completed) {
                return;
            }
        }
        this.dispatcher.dispatch(this);
    }
}
