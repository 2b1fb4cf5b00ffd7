package app.dispatch;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import app.util.StringResources;

import com.selvalio.android.R;
import com.selvalio.android.core.common.JniHelper;

/**
 * Posted to the main thread when the engine or a server link changes: 1 the local engine's API is
 * reachable (its port and token are set), 2 the server answered with a version older than 1.73, 3
 * the relay link is connecting, 4 it is online, 5 it went offline. The changes a user should see
 * are shown as a toast on the current activity; without one nothing is shown.
 */
public final class ToastTask implements Runnable {
    public final int kind;

    public ToastTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        Activity activity = JniHelper.instance.activity;
        switch (this.kind) {
            case 1:
                Log.i("ToastTask", "local engine API on port " + JniHelper.instance.localServiceId);
                return;
            case 2:
                if (activity != null) {
                    String text = StringResources.format(activity.getString(R.string.error_server_too_old), "{min_ver}", "1.73");
                    Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
                }
                return;
            case 3:
                show(activity, R.string.status_connecting);
                return;
            case 4:
                show(activity, R.string.status_online);
                return;
            default:
                show(activity, R.string.status_offline);
                return;
        }
    }

    private static void show(Activity activity, int resId) {
        if (activity != null) {
            Toast.makeText(activity, resId, Toast.LENGTH_SHORT).show();
        }
    }
}
