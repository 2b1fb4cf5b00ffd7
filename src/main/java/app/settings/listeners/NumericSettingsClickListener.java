/*
 * Dialog confirm handler that parses the dialog's text input as an integer and stores it in one of
 * two Settings2 fields, chosen by kind. Each branch saves the settings, pushes the related
 * settings group to native code, and then refreshes the fragment UI. The refresh happens only when
 * parsing succeeds.
 */
package app.settings.listeners;

import app.settings.Settings2;

import android.content.DialogInterface;

import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.settings.SettingsFragment;

import kotlin.ranges.RangesKt;

import binding.ConnectionInputHolder;

public final class NumericSettingsClickListener implements DialogInterface.OnClickListener {

    /**
     * Selects the branch: 0 writes downloadMode and the seeding auto-stop group, and any other
     * value writes theme and the connection group.
     */
    public final int kind;
    public final SettingsFragment fragment;
    public final ConnectionInputHolder binding;

    public NumericSettingsClickListener(int kind, ConnectionInputHolder binding, SettingsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                final SettingsFragment m = this.fragment;
                final String raw = this.binding.input.getText().toString();
                // Text that is not an integer makes parseInt throw, so the catch leaves the
                // settings untouched and the UI refresh is skipped.
                try {
                    int v = Integer.parseInt(raw);
                    // Negative input is floored at zero, so "-5" stores 0, while larger values
                    // pass through unchanged.
                    if (v < 0) {
                        v = 0;
                    }
                    Settings2 st = Settings2.instance;
                    st.downloadMode = v;
                    Settings2.instance.save(m.requireActivityContext());
                    JniHelper.instance.nativeSetSeedingAutoStop(Settings2.instance.notificationsEnabled, Settings2.instance.maxActiveTorrents, Settings2.instance.downloadMode, Settings2.instance.retryDelay);
                    m.refreshUi();
                } catch (Exception e3) {}
                break;
            }
            default: {
                final SettingsFragment m1 = this.fragment;
                final String raw1 = this.binding.input.getText().toString();
                try {
                    Settings2 st1 = Settings2.instance;
                    // The value is clamped to 1..10, so "25" stores 10 and "0" stores 1.
                    st1.theme = RangesKt.coerceIn(Integer.parseInt(raw1), 1, 10);
                    Settings2.instance.save(m1.requireActivityContext());
                    JniHelper.instance.nativeSetSettingsBittorrentConnection(Settings2.instance.sortOrder, Settings2.instance.viewMode, Settings2.instance.retryCount, Settings2.instance.maxConnections, Settings2.instance.theme);
                    m1.refreshUi();
                } catch (Exception e4) {}
                break;
            }
        }
    }
}
