package app.home.callbacks;

import android.widget.Toast;

import app.settings.RepeaterApi;

/**
 * Main-thread error toast of the add-torrent screen's requests, posted by ApiResponseDispatcher:
 * variant 0 for torrent/cancelDownload, 1 for torrent/getMetadata and 2 for torrent/getSummary.
 * A reply to an earlier session, or one arriving after the fragment left, shows nothing.
 */
public final class AddTorrentErrorRunnable implements Runnable {
    // Kept from the dispatcher; every variant shows the message the same way.
    public final int switching_field;
    public final RepeaterApi store;
    public final long taskId;
    public final String message;
    public final AddTorrentFragment fragment;

    public AddTorrentErrorRunnable(RepeaterApi repeaterApi, long j, String str, AddTorrentFragment addTorrentFragment, int i) {
        this.switching_field = i;
        this.store = repeaterApi;
        this.taskId = j;
        this.message = str;
        this.fragment = addTorrentFragment;
    }

    @Override
    public final void run() {
        if (this.store.isCurrentSession(this.taskId) && this.fragment.isAdded()) {
            Toast.makeText(this.fragment.getActivity(), this.message, Toast.LENGTH_LONG).show();
        }
    }
}
