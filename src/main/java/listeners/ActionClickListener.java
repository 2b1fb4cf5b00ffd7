package listeners;

import android.util.Log;
import android.view.View;

import app.settings.GlobalUserApi;

import kotlin.Unit;

import org.json.JSONObject;

/**
 * The settings screen's log-out icon (kind 0): signs the account out through the local account API, as the account
 * screen's menu does. The engine answers with bcsp_logout_finished, whose handler clears the stored account.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;

    public ActionClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        GlobalUserApi.instance.postJson("android/logout", new JSONObject(),
                error -> { Log.e("Settings", "logout: " + error); return Unit.INSTANCE; },
                reply -> Unit.INSTANCE);
    }
}
