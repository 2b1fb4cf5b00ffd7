package app.dialogs;

import android.content.DialogInterface;

import app.download.DialogClickHandler;

/**
 * The task list's dialog buttons under the name its clipboard offer uses. Each click is handled by
 * DialogClickHandler with the same mode, owner and target: mode 1 (owner the ObjectRef holding the
 * offered link, target the HomeFragment) hands the link to the add screen and opens it.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final DialogClickHandler handler;

    public DialogClickListener(Object owner, int mode, Object target) {
        this.handler = new DialogClickHandler(owner, mode, target);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        handler.onClick(dialog, which);
    }
}
