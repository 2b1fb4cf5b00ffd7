/*
 * Pairs AppCompat's item-change dispatch switches: each suspendUpdates needs a later
 * resumeUpdates, which delivers any changes held back meanwhile.
 */
package menus;

import android.content.Context;

// AppCompat's MenuBuilder under a short name.
public class MenuBuilder extends androidx.appcompat.view.menu.MenuBuilder {
    public MenuBuilder(Context context) {
        super(context);
    }

    public void suspendUpdates() {
        stopDispatchingItemsChanged();
    }

    public void resumeUpdates() {
        startDispatchingItemsChanged();
    }
}
