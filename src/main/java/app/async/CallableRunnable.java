package app.async;

import java.util.concurrent.Callable;

import tasks.Task;

/**
 * Runs the callable on the executor it is handed to and completes the task with what it returns,
 * or with what it throws (SupportUtils.callAsync builds it with kind 26).
 */
public final class CallableRunnable implements Runnable {
    public final Task task;
    public final int kind;
    public final Callable callable;

    public CallableRunnable(Task task, int kind, Callable callable) {
        this.task = task;
        this.kind = kind;
        this.callable = callable;
    }

    @Override
    public final void run() {
        Object result;
        try {
            result = this.callable.call();
        } catch (Exception e) {
            this.task.setException(e);
            return;
        } catch (Throwable th) {
            this.task.setException(new RuntimeException(th));
            return;
        }
        this.task.setResult(result);
    }
}
