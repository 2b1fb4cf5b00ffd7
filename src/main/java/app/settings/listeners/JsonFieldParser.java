package app.settings.listeners;

import android.content.DialogInterface;
import android.widget.EditText;

import app.settings.Settings2;

import com.google.android.gms.internal.ads.Zk;
import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.settings.SettingsFragment;

/**
 * Positive-button handler of the one-number settings dialogs. Field 0 is httpPort (web UI), 1 the
 * download limit, 2 webPort (BitTorrent listen port) and 3 the upload limit. Each saves, pushes the
 * setting to the engine and refreshes the screen. A port outside 1..65535 or text that is no number
 * leaves the setting unchanged; an empty limit means no limit (0).
 */
public final class JsonFieldParser implements DialogInterface.OnClickListener {

    public final Zk holder;
    public final SettingsFragment fragment;
    public final int field;

    public JsonFieldParser(Zk holder, SettingsFragment fragment, int field) {
        this.holder = holder;
        this.fragment = fragment;
        this.field = field;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String raw = ((EditText) this.holder.input).getText().toString().trim();
        Settings2 settings = Settings2.instance;
        JniHelper jniHelper = JniHelper.instance;
        try {
            switch (field) {
                case 0:
                case 2: {
                    int port = Integer.parseInt(raw);
                    if (port < 1 || port > 65535) {
                        return;
                    }
                    if (field == 0) {
                        settings.httpPort = port;
                    } else {
                        settings.webPort = port;
                    }
                    settings.save(fragment.requireContext());
                    // Both ports reach the engine through its listen call (nativeSetupWebUI carries no port).
                    jniHelper.updateListen();
                    break;
                }
                default: {
                    int limit = raw.isEmpty() ? 0 : Math.max(0, Integer.parseInt(raw));
                    if (field == 1) {
                        settings.downloadLimit = limit;
                    } else {
                        settings.uploadLimit = limit;
                    }
                    settings.save(fragment.requireContext());
                    jniHelper.updateGlobalRateLimit();
                    break;
                }
            }
        } catch (NumberFormatException e) {
            return;
        }
        fragment.refreshUi();
    }
}
