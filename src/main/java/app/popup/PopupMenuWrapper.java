package app.popup;

// AppCompat's PopupMenu under a short name; it wraps the real one and holds join objects over its menu (mMenu) and popup (mPopup).
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import app.menu.MenuModel;
import app.menu.PopupController;

public final class PopupMenuWrapper {
    private final PopupMenu popup;
    public final Object menu;
    public final Object popupHelper;
    // The real popup's mMenuItemClickListener, under the name the lines set; the real popup hands each click to it.
    public PopupMenu.OnMenuItemClickListener itemClickListener;

    public PopupMenuWrapper(Context context, View anchor) {
        this.popup = new PopupMenu(context, anchor);
        this.menu = new MenuModel(popup.getMenu());
        this.popupHelper = new PopupController(popup, anchor);
        popup.setOnMenuItemClickListener(item -> itemClickListener != null && itemClickListener.onMenuItemClick(item));
    }
}
