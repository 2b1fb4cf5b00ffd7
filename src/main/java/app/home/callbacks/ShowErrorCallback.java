/*
 * Turns a one-argument error callback into main-thread work. Each invoke casts its argument to
 * String and posts a HomeUpdateTask to the main looper. That task carries the text and all nine
 * captured values, so HomeFragment.showRequestError runs on the UI thread whatever thread calls
 * invoke.
 */
package app.home.callbacks;

import android.os.Handler;
import android.os.Looper;

import app.settings.RepeaterApi;

import com.selvalio.android.ui.home.HomeFragment;

public final class ShowErrorCallback implements kotlin.jvm.functions.Function1 {

    public final RepeaterApi client;
    public final long taskId;
    public final kotlin.jvm.functions.Function0 onDone;
    public final HomeFragment fragment;
    public final kotlin.Pair firstListener;
    public final long stamp;
    public final RepeaterApi secondClient;
    public final kotlin.Pair secondListener;
    public final long seq;

    public ShowErrorCallback(RepeaterApi repeaterApi, long j, kotlin.jvm.functions.Function0 function0, HomeFragment homeFragment, kotlin.Pair header, long j2, RepeaterApi repeaterApi2, kotlin.Pair header2, long j3) {
        this.client = repeaterApi;
        this.taskId = j;
        this.onDone = function0;
        this.fragment = homeFragment;
        this.firstListener = header;
        this.stamp = j2;
        this.secondClient = repeaterApi2;
        this.secondListener = header2;
        this.seq = j3;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument fails here with ClassCastException before anything is posted; a
        // null passes the cast and reaches HomeUpdateTask as errorMessage.
        String str = (String) obj;
        new Handler(Looper.getMainLooper()).post(new HomeUpdateTask(this.client, this.taskId, str, this.onDone, this.fragment, this.firstListener, this.stamp, this.secondClient, this.secondListener, this.seq));
        // Returns Unit right after posting; the UI update itself happens later on the main thread.
        return kotlin.Unit.INSTANCE;
    }
}
