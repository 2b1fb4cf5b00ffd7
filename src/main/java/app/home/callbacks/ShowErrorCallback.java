package app.home.callbacks;

import android.os.Handler;
import android.os.Looper;

import app.settings.RepeaterApi;

import com.selvalio.android.ui.home.HomeFragment;

/**
 * Moves a request error onto the main thread by posting a HomeUpdateTask.
 */
public final class ShowErrorCallback implements W7.l_2 {

    public final RepeaterApi client;
    public final long taskId;
    public final W7.a_2 onDone;
    public final HomeFragment fragment;
    public final I7.h_2 firstListener;
    public final long stamp;
    public final RepeaterApi secondClient;
    public final I7.h_2 secondListener;
    public final long seq;

    public ShowErrorCallback(RepeaterApi repeaterApi, long j, W7.a_2 function0, HomeFragment homeFragment, I7.h_2 header, long j2, RepeaterApi repeaterApi2, I7.h_2 header2, long j3) {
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
    public final Object a(Object obj) {
        String str = (String) obj;
        // The string is passed on as the error message. Whether it is shown is decided later, on
        // the main thread, by HomeUpdateTask's session check.
        new Handler(Looper.getMainLooper()).post(new HomeUpdateTask(this.client, this.taskId, str, this.onDone, this.fragment, this.firstListener, this.stamp, this.secondClient, this.secondListener, this.seq));
        return I7.x_2.a;
    }
}
