/*
 * Applies each switch change to the shared Settings2.instance and, for most kinds, to a
 * JniHelper.instance call that carries the new state. Each case first compares the stored field
 * with isChecked and returns at once on a match, so nothing is saved and refreshUi does not run.
 * Otherwise the field is written and saved before the engine call, so the saved settings already
 * hold the new value when the engine is told. Kinds 1 and 2 share one body, as do kinds 4 and 5,
 * each picking its field by kind. Any kind other than 0 to 11 lands in the default case.
 */
package listeners;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.CompoundButton;

import app.settings.ConnectionError;
import app.settings.RepeaterClient;
import app.settings.Settings2;

import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.settings.SettingsFragment;

/**
 * The settings screen's switches, by kind: each change sets its Settings2 field, saves, pushes the
 * setting to the engine (or applies it), then refreshes the screen. A call with the value already
 * stored does nothing, as updateViews sets every switch after the listeners are attached.
 * 0 keep screen on, 1 tracker list auto update, 2 tracker client, 3 web UI, 4 upload limit,
 * 5 download limit, 6 listen, 7 remote access, 8 UPnP, 9 DHT, 10 progress notification,
 * 11 finish notification, 12 seeding auto-stop.
 */
public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsFragment fragment;
    public final int kind;

    public SwitchCheckedListener(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Settings2 s = Settings2.instance;
        JniHelper jni = JniHelper.instance;
        switch (kind) {
            case 0: {
                if (s.rememberLogin == isChecked) return;
                s.rememberLogin = isChecked;
                s.save(fragment.requireContext());
                // jni.activity is null while no activity is attached; the setting is still saved
                // then, and the window flag is left as it was.
                Activity activity = jni.activity;
                if (activity != null) {
                    if (isChecked) {
                        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    } else {
                        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    }
                }
                break;
            }
            case 1:
            case 2: {
                // Selects the field by kind; kind 2, for example, compares notifyOnComplete, and a
                // match returns before anything is written.
                if ((kind == 1 ? s.autoUpdate : s.notifyOnComplete) == isChecked) return;
                if (kind == 1) {
                    s.autoUpdate = isChecked;
                } else {
                    s.notifyOnComplete = isChecked;
                }
                s.save(fragment.requireContext());
                // Both flags and the proxy settings go out together, so changing one switch also
                // resends the other's stored value.
                jni.nativeSetSettingsTrackerClient(s.autoUpdate, s.notifyOnComplete, s.proxyHost, s.useProxy, s.proxyUser, s.proxyPassword);
                break;
            }
            case 3: {
                if (s.allowCellular == isChecked) return;
                s.allowCellular = isChecked;
                s.save(fragment.requireContext());
                // Resends the whole web UI setup, with only allowCellular changed.
                jni.nativeSetupWebUI(s.allowCellular, s.defaultUser, s.defaultName, s.followRedirects, s.showNotification, s.remoteHost);
                break;
            }
            case 4:
            case 5: {
                if ((kind == 4 ? s.mobileData : s.ipFilterEnabled) == isChecked) return;
                if (kind == 4) {
                    s.mobileData = isChecked;
                } else {
                    s.ipFilterEnabled = isChecked;
                }
                s.save(fragment.requireContext());
                // Both limit switches end in the same argument-free call, made after the save.
                jni.updateGlobalRateLimit();
                break;
            }
            case 6: {
                if (s.rememberPath == isChecked) return;
                s.rememberPath = isChecked;
                s.save(fragment.requireContext());
                jni.updateListen();
                break;
            }
            case 7: {
                if (s.encryptEnabled == isChecked) return;
                // Turning on leaves the field, the save and any engine work to the fragment;
                // turning off is done here.
                if (isChecked) {
                    // Needs an account above level 0; otherwise a dialog explains and nothing changes.
                    fragment.enableEncryption();
                } else {
                    s.encryptEnabled = false;
                    s.save(fragment.requireContext());
                    RepeaterClient client = RepeaterClient.INSTANCE;
                    // Closes the socket, when there is one, with the WebSocket normal-closure code
                    // 1000; disconnect then runs either way.
                    if (client.webSocket != null) {
                        client.webSocket.close(1000, null);
                    }
                    client.disconnect(ConnectionError.None);
                }
                break;
            }
            case 8: {
                if (s.sslEnabled == isChecked) return;
                s.sslEnabled = isChecked;
                s.save(fragment.requireContext());
                jni.nativeEnableUpnp(s.sslEnabled);
                break;
            }
            case 9: {
                if (s.lockEnabled == isChecked) return;
                s.lockEnabled = isChecked;
                s.save(fragment.requireContext());
                jni.nativeEnableDHT(s.lockEnabled);
                break;
            }
            case 10: {
                if (s.autoBackup == isChecked) return;
                s.autoBackup = isChecked;
                s.save(fragment.requireContext());
                jni.nativeEnableNotificationProgress(s.autoBackup);
                break;
            }
            case 11: {
                // Read by the engine event handler when a task finishes.
                if (s.scheduleEnabled == isChecked) return;
                s.scheduleEnabled = isChecked;
                s.save(fragment.requireContext());
                break;
            }
            default: {
                if (s.notificationsEnabled == isChecked) return;
                s.notificationsEnabled = isChecked;
                s.save(fragment.requireContext());
                // Sends the flag with the stored maxActiveTorrents, downloadMode and retryDelay,
                // which this switch does not change.
                jni.nativeSetSeedingAutoStop(s.notificationsEnabled, s.maxActiveTorrents, s.downloadMode, s.retryDelay);
                break;
            }
        }
        // Reached unless the case returned early on an unchanged value; for kind 7 turned on, it
        // runs right after handing over to the fragment.
        fragment.refreshUi();
    }
}
