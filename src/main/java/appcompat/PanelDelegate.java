package appcompat;

import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

// AppCompat's ToolbarActionBar (package-private in the library), which DispatchRunnable kind 20 names: the toolbar
// whose menu it rebuilds through the window callback.
public final class PanelDelegate {
    public final Toolbar toolbar;
    public final WindowCallback windowCallback;

    public PanelDelegate(Toolbar toolbar, WindowCallback windowCallback) {
        this.toolbar = toolbar;
        this.windowCallback = windowCallback;
    }

    public Menu getMenu() {
        return toolbar.getMenu();
    }
}
