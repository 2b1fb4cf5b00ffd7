package tasks;

import java.util.ArrayDeque;

/**
 * The listeners of one task, in the order they were added. Each is handed the task once, when it
 * has completed; listeners added while a dispatch runs are handed it by that same dispatch.
 */
public final class ListenerQueue {
    private final Object lock = new Object();
    private final ArrayDeque<TaskListener> pending = new ArrayDeque<>();
    private boolean dispatching;

    public final void add(TaskListener listener) {
        synchronized (this.lock) {
            this.pending.add(listener);
        }
    }

    /** Called once the task is complete. Listeners are called outside the lock. */
    public final void dispatch(Task task) {
        synchronized (this.lock) {
            if (this.dispatching || this.pending.isEmpty()) {
                return;
            }
            this.dispatching = true;
        }
        while (true) {
            TaskListener next;
            synchronized (this.lock) {
                next = this.pending.poll();
                if (next == null) {
                    this.dispatching = false;
                    return;
                }
            }
            next.register(task);
        }
    }
}
