package tasks;

/**
 * Registered on a task; called with the task once it has completed.
 */
public interface TaskListener {
    void register(Task task);
}
