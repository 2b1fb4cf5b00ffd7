/*
 * Runs one of two main-activity tasks: kind 0 rebuilds the navigation drawer and reschedules
 * itself on mainHandler, and any other kind shows a long toast reporting a JSON format error,
 * which MessageHandler posts after a failed API decode.
 */
package app.ads;

import android.os.Handler;
import android.widget.Toast;

import com.selvalio.android.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedTaskRunnable implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public DelayedTaskRunnable(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = MainActivity.firstMenuIdBase;
                mainActivity.setupNavigationDrawer();
                Handler handler = mainActivity.mainHandler;
                if (handler != null) {
                    // Reposting this same instance repeats the drawer setup every
                    // refreshIntervalMs for as long as it stays queued; if mainHandler is unset,
                    // setupNavigationDrawer has already run when the exception is thrown.
                    handler.postDelayed(this, mainActivity.refreshIntervalMs);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("_mainHandler");
                    throw null;
                }
            default:
                Toast.makeText(mainActivity, "API: json data format error", 1).show();
                return;
        }
    }
}
