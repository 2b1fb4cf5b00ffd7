/*
 * Main-thread task, posted by ApiResponseHandler, that shows an error message for a
 * TaskFilesFragment as a long Toast. Both variants behave the same: the message is dropped when
 * api.checkSeq(sequence) rejects the sequence or the fragment is no longer added.
 */
package app.home.callbacks;

import android.widget.Toast;

import app.settings.RepeaterApi;

public final class ShowToastTask implements Runnable {
    public final int classId;
    public final RepeaterApi api;
    public final long sequence;
    public final String message;
    public final TaskFilesFragment fragment;

    public ShowToastTask(RepeaterApi repeaterApi, long sequence, String message, TaskFilesFragment taskFilesFragment, int classId) {
        this.classId = classId;
        this.api = repeaterApi;
        this.sequence = sequence;
        this.message = message;
        this.fragment = taskFilesFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                // A rejected sequence or a fragment that is no longer added drops the message
                // silently; nothing is kept for later.
                if (this.api.checkSeq(this.sequence)) {
                    TaskFilesFragment taskFilesFragment2 = this.fragment;
                    if (taskFilesFragment2.isAdded()) {
                        Toast.makeText(taskFilesFragment2.getContext(), this.message, 1).show();
                        return;
                    }
                    return;
                }
                return;
            default:
                if (this.api.checkSeq(this.sequence)) {
                    TaskFilesFragment taskFilesFragment3 = this.fragment;
                    if (taskFilesFragment3.isAdded()) {
                        Toast.makeText(taskFilesFragment3.getContext(), this.message, 1).show();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
