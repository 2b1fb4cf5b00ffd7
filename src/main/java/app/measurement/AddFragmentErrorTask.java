package app.measurement;

import android.widget.Toast;

import app.home.callbacks.EventSender;
import app.models.ApiResultConfigNewTaskGet;
import app.models.NativeState;
import app.settings.RepeaterApi;

import com.selvalio.android.ui.home.AddFragment;

/**
 * Main-thread half of ApiResponseHandler3 mode 0: config/new_task/get failed for the add screen.
 * Like AddResultTask's failure path, it shows the message, resets the new-task settings and tells
 * the task listeners (event kind 0 with the server type) that no configuration loaded. A reply to
 * an earlier session, or one arriving after the fragment left, changes nothing.
 */
public final class AddFragmentErrorTask implements Runnable {
    public final long taskId;
    public final RepeaterApi store;
    public final AddFragment fragment;
    public final String message;
    public final String serverType;

    public AddFragmentErrorTask(long taskId, RepeaterApi store, AddFragment fragment, String message, String serverType) {
        this.taskId = taskId;
        this.store = store;
        this.fragment = fragment;
        this.message = message;
        this.serverType = serverType;
    }

    @Override
    public final void run() {
        if (!this.store.isCurrentSession(this.taskId) || !this.fragment.isAdded()) {
            return;
        }
        Toast.makeText(this.fragment.getActivity(), this.message, Toast.LENGTH_LONG).show();
        NativeState.settings = new ApiResultConfigNewTaskGet(0);
        NativeState.taskListeners.sendEvent(new EventSender(0, this.serverType));
    }
}
