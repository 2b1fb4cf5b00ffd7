/*
 * Shows a long toast with the stored message over the activity; MessageHandler posts it to the
 * main looper, so it runs on the UI thread.
 */
package app.ads;

import android.widget.Toast;

import com.selvalio.android.MainActivity;

public final class ToastRunnable implements Runnable {
    public final String message;
    public final MainActivity activity;

    public ToastRunnable(MainActivity mainActivity, String str) {
        this.message = str;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        Toast.makeText(this.activity, this.message, 1).show();
    }
}
