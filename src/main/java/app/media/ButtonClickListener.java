/*
 * Runs a menu item's action when its button is clicked, first dismissing the popup if the item
 * asks for that.
 */
package app.media;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final VideoMenuItem state;
    public final MenuPopup callback;

    public ButtonClickListener(VideoMenuItem videoMenuItem, MenuPopup menuPopup, int kind) {
        this.kind = kind;
        this.state = videoMenuItem;
        this.callback = menuPopup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both branches behave the same, so kind has no effect on the outcome.
        switch (this.kind) {
            case 0:
                VideoMenuItem item = this.state;
                // Dismissal comes before the action, so the action runs after the popup has been
                // asked to close.
                if (item.dismissOnClick) {
                    this.callback.dismiss();
                }
                item.action.invoke();
                return;
            default:
                VideoMenuItem videoMenuItem = this.state;
                if (videoMenuItem.dismissOnClick) {
                    this.callback.dismiss();
                }
                videoMenuItem.action.invoke();
                return;
        }
    }
}
