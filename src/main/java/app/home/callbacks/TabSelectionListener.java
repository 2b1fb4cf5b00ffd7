/*
 * Implements each of the three TabLayout tab callbacks with an empty body.
 */
package app.home.callbacks;

import com.google.android.material.tabs.TabLayout;

// Tab changes need no handling here.
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
