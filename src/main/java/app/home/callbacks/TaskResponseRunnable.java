package app.home.callbacks;

import app.settings.RepeaterApi;

import com.selvalio.android.ui.home.TaskFragment;

import kotlin.jvm.internal.Ref;

/**
 * The main-thread half of ApiResultCallback's body cases, under the name ApiResultCallback posts.
 * TaskActionRunnable takes the same arguments and variants (0 task action, 1 the connection-count
 * editor, 2 the connection-count change, 3 the tracker-list editor, other the tracker-list change)
 * and does the work.
 */
public final class TaskResponseRunnable implements Runnable {
    public final TaskActionRunnable runnable;

    public TaskResponseRunnable(RepeaterApi repeaterApi, long taskId, Ref.ObjectRef<String> result, Ref.ObjectRef<Object> data, String jsonString, TaskFragment taskFragment, int variant) {
        this.runnable = new TaskActionRunnable(repeaterApi, taskId, result, data, jsonString, taskFragment, variant);
    }

    @Override
    public final void run() {
        this.runnable.run();
    }
}
