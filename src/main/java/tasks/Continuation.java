package tasks;

/**
 * Maps a finished task to the value of the next step.
 */
public interface Continuation {
    Object then(Task task);

    /**
     * The same step for a task that its caller holds as a PendingTask; every PendingTask is a Task,
     * so it runs then(Task) unless the implementation takes the PendingTask itself.
     */
    default Object then(PendingTask task) {
        return then((Task) task);
    }
}
