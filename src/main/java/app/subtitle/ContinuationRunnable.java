package app.subtitle;

import tasks.Task;
import tasks.TaskDispatcher;

/**
 * Runs one continuation step of a task on the dispatcher's executor. Kind 23 is the continueWith
 * step (TaskDispatcher type 0); flag is not read by it.
 */
public final class ContinuationRunnable implements Runnable {
    public final TaskDispatcher dispatcher;
    public final Task finished;
    public final int kind;
    public final boolean flag;

    public ContinuationRunnable(TaskDispatcher dispatcher, Task finished, int kind, boolean flag) {
        this.dispatcher = dispatcher;
        this.finished = finished;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void run() {
        this.dispatcher.completeFrom(this.finished);
    }
}
