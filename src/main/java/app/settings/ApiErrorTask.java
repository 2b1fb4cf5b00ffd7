package app.settings;

import app.home.callbacks.PeersFragment;

/**
 * The error toast of a task detail tab, under the name ApiResponseHandler2 posts for the peers
 * tab. UiRunnable does the work: kind 4 shows the message on the PeersFragment while the request's
 * session is current and the fragment is added.
 */
public final class ApiErrorTask implements Runnable {
    public final UiRunnable runnable;

    public ApiErrorTask(RepeaterApi api, long taskId, String message, PeersFragment fragment, int kind) {
        this.runnable = new UiRunnable(api, taskId, message, fragment, kind);
    }

    @Override
    public final void run() {
        this.runnable.run();
    }
}
