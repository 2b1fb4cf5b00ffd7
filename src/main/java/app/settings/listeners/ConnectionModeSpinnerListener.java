/*
 * Handles the connection-mode spinner. The selected position is looked up in a resource integer
 * array, clamped, and stored as Settings2.instance.viewMode. Only a changed value is saved and
 * then sent to native code along with the other four connection fields, which are read back from
 * Settings2.instance.
 */
package app.settings.listeners;

import app.settings.Settings2;

import android.view.View;
import android.widget.AdapterView;

import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.settings.SettingsFragment;

import binding.SettingsBinding2;

public final class ConnectionModeSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final SettingsFragment fragment;

    public ConnectionModeSpinnerListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        SettingsFragment m = this.fragment;
        SettingsBinding2 settingsBinding2 = m.binding;
        settingsBinding2.connectionModeSpinner.requestLayout();
        int[] values = m.resources().getIntArray(2130903047);
        // Map the spinner position to its configured value; out-of-range values fall back to defaults
        int value = (position < 0 || position >= values.length) ? 2 : values[position];
        // Values outside 0..3 become 3. A position outside the array first falls back to 2, which
        // is in range and stays 2, while an array entry of 7 stores 3.
        int value1 = (value < 0 || value > 3) ? 3 : value;
        if (Settings2.instance.viewMode == value1) {
            return;
        }
        Settings2 settings2 = Settings2.instance;
        settings2.viewMode = value1;
        settings2.save(m.requireActivityContext());
        JniHelper.instance.nativeSetSettingsBittorrentConnection(Settings2.instance.sortOrder, Settings2.instance.viewMode, Settings2.instance.retryCount, Settings2.instance.maxConnections, Settings2.instance.theme);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
