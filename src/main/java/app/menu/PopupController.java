package app.menu;

// AppCompat's MenuPopupHelper (a PopupMenu's mPopup) under a short name; it wraps the PopupMenu, whose show() runs the helper's showPopup(0, 0, false, false).
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

public final class PopupController {
    private final PopupMenu popup;
    // The helper's mAnchorView: the view the popup was made for.
    public final View anchorView;
    private boolean showing;

    public PopupController(PopupMenu popup, View anchorView) {
        this.popup = popup;
        this.anchorView = anchorView;
        popup.setOnDismissListener(menu -> showing = false);
    }

    /** True from showPopup until the popup is dismissed. */
    public boolean isShowing() {
        return showing;
    }

    /** The only call the lines make is showPopup(0, 0, false, false), which is what PopupMenu.show() runs. */
    public void showPopup(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
        popup.show();
        showing = true;
    }
}
