/*
 * Main-thread task that shows a message for an AddTorrentFragment, only when
 * api.checkSeq(sequence) accepts the sequence. Variant 0 also ends the submitting state and
 * refreshes the submit button, then guards the Toast with AddTorrentFragment.isBindingReady.
 * Variants 1 and 2 behave identically and guard with isAdded instead.
 */
package app.home.callbacks;

import android.widget.Toast;

import app.settings.RepeaterApi;

public final class ShowToastOnFailTask implements Runnable {
    public final int classId;
    public final RepeaterApi api;
    public final long sequence;
    public final String message;
    public final AddTorrentFragment fragment;

    public ShowToastOnFailTask(RepeaterApi repeaterApi, long sequence, String message, AddTorrentFragment addTorrentFragment, int classId) {
        this.classId = classId;
        this.api = repeaterApi;
        this.sequence = sequence;
        this.message = message;
        this.fragment = addTorrentFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                if (this.api.checkSeq(this.sequence)) {
                    AddTorrentFragment addTorrentFragment2 = this.fragment;
                    // isSubmitting is cleared and the button refreshed before the binding check,
                    // so the button shows the request as finished even when no toast can be shown.
                    addTorrentFragment2.isSubmitting = false;
                    addTorrentFragment2.updateSubmitButton();
                    if (AddTorrentFragment.isBindingReady(addTorrentFragment2)) {
                        // A duration of 1 is Toast.LENGTH_LONG.
                        Toast.makeText(addTorrentFragment2.getContext(), this.message, 1).show();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                if (this.api.checkSeq(this.sequence)) {
                    AddTorrentFragment addTorrentFragment3 = this.fragment;
                    if (addTorrentFragment3.isAdded()) {
                        Toast.makeText(addTorrentFragment3.getContext(), this.message, 1).show();
                        return;
                    }
                    return;
                }
                return;
            default:
                if (this.api.checkSeq(this.sequence)) {
                    AddTorrentFragment addTorrentFragment4 = this.fragment;
                    if (addTorrentFragment4.isAdded()) {
                        Toast.makeText(addTorrentFragment4.getContext(), this.message, 1).show();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
