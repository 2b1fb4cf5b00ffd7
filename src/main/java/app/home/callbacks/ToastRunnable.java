/*
 * Shows an API error message as a long toast on the TaskFragment, posted to the main thread by the
 * error paths of ApiResultCallback. It acts only if the task id is still the current session of
 * the store and the fragment is attached, so late errors for a replaced task or a closed screen
 * are dropped. Each of the six switching_field branches, 0 to 4 and the default, runs the same
 * check and toast.
 */
package app.home.callbacks;

import android.widget.Toast;

import com.selvalio.android.ui.home.TaskFragment;

import app.settings.RepeaterApi;

public final class ToastRunnable implements Runnable {
    // Selects which of the bundled variants this instance performs.
    public final int switching_field;
    /**
     * The store is consulted when the runnable runs, not when it is posted, so a session change in
     * between suppresses the toast.
     */
    public final RepeaterApi store;
    public final long taskId;
    public final String message;
    public final TaskFragment fragment;

    public ToastRunnable(RepeaterApi repeaterApi, long j, String str, TaskFragment taskFragment, int i) {
        this.switching_field = i;
        this.store = repeaterApi;
        this.taskId = j;
        this.message = str;
        this.fragment = taskFragment;
    }

    @Override
    public final void run() {
        // The variant index only chooses among identical branches, so the behaviour does not
        // depend on its value.
        switch (this.switching_field) {
            case 0:
                if (this.store.isCurrentSession(this.taskId)) {
                    TaskFragment taskFragment = this.fragment;
                    // isAdded guards getActivity, which gives null once the fragment is detached,
                    // so a detached fragment shows nothing.
                    if (taskFragment.isAdded()) {
                        Toast.makeText(taskFragment.getActivity(), this.message, Toast.LENGTH_LONG).show();
                    }
                }
                return;
            case 1:
                if (this.store.isCurrentSession(this.taskId)) {
                    TaskFragment taskFragment2 = this.fragment;
                    if (taskFragment2.isAdded()) {
                        Toast.makeText(taskFragment2.getActivity(), this.message, Toast.LENGTH_LONG).show();
                    }
                }
                return;
            case 2:
                if (this.store.isCurrentSession(this.taskId)) {
                    TaskFragment taskFragment3 = this.fragment;
                    if (taskFragment3.isAdded()) {
                        Toast.makeText(taskFragment3.getActivity(), this.message, Toast.LENGTH_LONG).show();
                    }
                }
                return;
            case 3:
                if (this.store.isCurrentSession(this.taskId)) {
                    TaskFragment taskFragment4 = this.fragment;
                    if (taskFragment4.isAdded()) {
                        Toast.makeText(taskFragment4.getActivity(), this.message, Toast.LENGTH_LONG).show();
                    }
                }
                return;
            case 4:
                if (this.store.isCurrentSession(this.taskId)) {
                    TaskFragment taskFragment5 = this.fragment;
                    if (taskFragment5.isAdded()) {
                        Toast.makeText(taskFragment5.getActivity(), this.message, Toast.LENGTH_LONG).show();
                    }
                }
                return;
            default:
                if (this.store.isCurrentSession(this.taskId)) {
                    TaskFragment taskFragment6 = this.fragment;
                    if (taskFragment6.isAdded()) {
                        Toast.makeText(taskFragment6.getActivity(), this.message, Toast.LENGTH_LONG).show();
                    }
                }
                return;
        }
    }
}
