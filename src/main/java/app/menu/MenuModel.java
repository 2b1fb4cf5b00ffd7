package app.menu;

// AppCompat's MenuBuilder under a short name; it wraps a popup's menu. addItem is its add(group, id, order, title).
import android.view.Menu;
import android.view.MenuItem;

public final class MenuModel {
    private final Menu menu;

    public MenuModel(Menu menu) {
        this.menu = menu;
    }

    public MenuItem addItem(int groupId, int itemId, int order, CharSequence title) {
        return menu.add(groupId, itemId, order, title);
    }
}
