package tasks;

import java.util.concurrent.Executor;

/**
 * A cancel listener on a task: when the task ends canceled, DispatchRunnable kind 0 calls the
 * listener on the executor.
 */
public final class CancelHolder implements TaskListener {
    public final Executor executor;
    public final Object lock = new Object();
    public OnCanceledListener listener;

    public CancelHolder(Executor executor, OnCanceledListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override // tasks.TaskListener
    public final void register(Task task) {
        if (task.canceled) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new DispatchRunnable(0, this));
        }
    }
}
