package app.settings;

import app.home.callbacks.TaskDetailFragment;

/**
 * The error toast of the task summary tab, under the name TaskDetailResponseHandler posts.
 * UiRunnable does the work: kind 3 shows the message on the TaskDetailFragment while the request's
 * session is current and the fragment is added.
 */
public final class ApiResponseTask implements Runnable {
    public final UiRunnable runnable;

    public ApiResponseTask(RepeaterApi api, long sessionId, String message, TaskDetailFragment fragment, int kind) {
        this.runnable = new UiRunnable(api, sessionId, message, fragment, kind);
    }

    @Override
    public final void run() {
        this.runnable.run();
    }
}
