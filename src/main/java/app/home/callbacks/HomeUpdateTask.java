/*
 * Takes the error text of a failed request and passes it to HomeFragment.showRequestError, then
 * runs onDone. ShowErrorCallback posts it to the main looper, so this happens on the UI thread.
 * Nothing happens unless the client still reports the stored id as its current session.
 */
package app.home.callbacks;

import app.settings.RepeaterApi;

import com.selvalio.android.ui.home.HomeFragment;

public final class HomeUpdateTask implements Runnable {

    public final RepeaterApi client;
    /**
     * Compared with client.isCurrentSession in run; a mismatch drops the error entirely.
     */
    public final long taskId;
    public final String errorMessage;
    public final kotlin.jvm.functions.Function0 onDone;
    public final HomeFragment fragment;
    public final kotlin.Pair firstListener;
    public final long stamp;
    public final RepeaterApi secondClient;
    public final kotlin.Pair secondListener;
    public final long seq;

    public HomeUpdateTask(RepeaterApi repeaterApi, long j, String str, kotlin.jvm.functions.Function0 function0, HomeFragment homeFragment, kotlin.Pair header, long j2, RepeaterApi repeaterApi2, kotlin.Pair header2, long j3) {
        this.client = repeaterApi;
        this.taskId = j;
        this.errorMessage = str;
        this.onDone = function0;
        this.fragment = homeFragment;
        this.firstListener = header;
        this.stamp = j2;
        this.secondClient = repeaterApi2;
        this.secondListener = header2;
        this.seq = j3;
    }

    @Override
    public final void run() {
        if (this.client.isCurrentSession(this.taskId)) {
            kotlin.Pair header = this.secondListener;
            long j = this.seq;
            HomeFragment.showRequestError(this.fragment, this.firstListener, this.stamp, this.secondClient, header, j, this.errorMessage);
            // onDone runs only after the error is shown. It is skipped along with it when the id
            // is no longer current, so a stale reply leaves onDone uncalled.
            this.onDone.invoke();
        }
    }
}
