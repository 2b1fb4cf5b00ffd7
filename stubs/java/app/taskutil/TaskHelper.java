// Stand-in for Play services' Tasks helpers (play-services-tasks, not served here): a task that is already
// complete, and one that completes when all of a list have, on the app's own copy of the Tasks API.
package app.taskutil;

import java.util.List;

import T4.PendingTask;
import tasks.Task;
import tasks.TaskDefaults;
import tasks.WhenAllListener;

public final class TaskHelper {
    private TaskHelper() {
    }

    public static PendingTask completed(Object result) {
        PendingTask task = new PendingTask();
        task.setResult(result);
        return task;
    }

    /** Completes with null once every task has completed; fails or is cancelled as the first of them. */
    public static PendingTask allOf(List tasks) {
        PendingTask all = new PendingTask();
        if (tasks == null || tasks.isEmpty()) {
            all.setResult(null);
            return all;
        }
        WhenAllListener listener = new WhenAllListener(tasks.size(), all);
        for (Object item : tasks) {
            if (item == null) {
                throw new NullPointerException("null tasks are not accepted");
            }
            Task task = (Task) item;
            task.addOnSuccessListener(TaskDefaults.mainThreadExecutor, listener);
            task.addOnFailureListener(TaskDefaults.mainThreadExecutor, listener);
            task.addOnCanceledListener(TaskDefaults.mainThreadExecutor, listener);
        }
        return all;
    }
}
