package app.measurement;

import android.app.Activity;
import android.widget.Toast;

import app.settings.RepeaterApi;

import com.selvalio.android.core.common.JniHelper;

/**
 * Main-thread half of ErrorCallback: a request sent without a screen to answer (the add-torrent
 * screen's torrent/cancelDownload) failed. The message is shown as a toast on the current activity
 * while the request's session is still the current one.
 */
public final class TaskErrorRunnable implements Runnable {
    public final long taskId;
    public final RepeaterApi store;
    public final String message;

    public TaskErrorRunnable(long taskId, RepeaterApi store, String message) {
        this.taskId = taskId;
        this.store = store;
        this.message = message;
    }

    @Override
    public final void run() {
        if (!this.store.isCurrentSession(this.taskId)) {
            return;
        }
        Activity activity = JniHelper.instance.activity;
        if (activity != null) {
            Toast.makeText(activity, this.message, Toast.LENGTH_LONG).show();
        }
    }
}
