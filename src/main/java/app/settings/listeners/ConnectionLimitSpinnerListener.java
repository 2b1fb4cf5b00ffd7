/*
 * Reacts to the connection-limit spinner by mapping the chosen position through a resource integer
 * array into Settings2.instance.maxConnections. A changed value is saved through the fragment's
 * activity context, and then all five connection fields are pushed to native code. An unchanged
 * value returns early, so it neither saves nor calls native code.
 */
package app.settings.listeners;

import app.settings.Settings2;

import android.view.View;
import android.widget.AdapterView;

import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.settings.SettingsFragment;

import binding.SettingsBinding2;

public final class ConnectionLimitSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final SettingsFragment fragment;

    public ConnectionLimitSpinnerListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        SettingsFragment m = this.fragment;
        SettingsBinding2 settingsBinding2 = m.binding;
        settingsBinding2.connectionLimitSpinner.requestLayout();
        int[] vals = m.resources().getIntArray(2130903045);
        int r = (position < 0 || position >= vals.length) ? 0 : vals[position];
        // Two fallbacks apply: a position outside the array gives 0, and a mapped value outside
        // 0..2 also becomes 0, so an array entry of 5 stores 0.
        int newMax = (r < 0 || r > 2) ? 0 : r;
        if (Settings2.instance.maxConnections == newMax) {
            return;
        }
        Settings2.instance.maxConnections = newMax;
        Settings2.instance.save(m.requireActivityContext());
        JniHelper.instance.nativeSetSettingsBittorrentConnection(Settings2.instance.sortOrder, Settings2.instance.viewMode, Settings2.instance.retryCount, Settings2.instance.maxConnections, Settings2.instance.theme);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
