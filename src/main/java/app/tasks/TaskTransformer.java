package app.tasks;

/**
 * Maps a successful result to the next task to chain onto, as a PendingTask (tasks.SuccessContinuation
 * under the app.tasks names).
 */
public interface TaskTransformer {
    PendingTask continueWithTask(Object result);
}
