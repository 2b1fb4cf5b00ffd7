package app.home.callbacks;

import com.google.android.material.tabs.TabLayout;

// Tab changes need no handling here.
public final class TabSelectionListener implements w5.c_2 {
    /**
     * Each callback ignores its tab, so attaching this listener changes nothing.
     */
    @Override
    public final void a(TabLayout.Tab tab) {
    }

    @Override
    public final void b(TabLayout.Tab tab) {
    }

    @Override
    public final void c(TabLayout.Tab tab) {
    }
}
