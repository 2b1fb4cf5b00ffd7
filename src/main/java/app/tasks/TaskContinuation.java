package app.tasks;

import tasks.Continuation;
import tasks.Task;

/**
 * A tasks.Continuation that takes the finished task as a PendingTask: tasks.Task.continueWithTask
 * runs it with the task it waited on.
 */
public interface TaskContinuation extends Continuation {
    Object then(PendingTask task);

    @Override
    default Object then(Task task) {
        return then((PendingTask) task);
    }
}
