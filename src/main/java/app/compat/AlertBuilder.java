package app.compat;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * The menus' dialog builder: AlertDialog.Builder with a cancel button that only closes the dialog
 * (setNegativeButton with the label alone), and setTitle kept chainable under this type.
 */
public class AlertBuilder extends AlertDialog.Builder {
    public AlertBuilder(Context context) {
        super(context);
    }

    @Override
    public AlertBuilder setTitle(CharSequence title) {
        super.setTitle(title);
        return this;
    }

    /** A negative button labelled text; pressing it dismisses the dialog and nothing else. */
    public AlertBuilder setNegativeButton(CharSequence text) {
        super.setNegativeButton(text, null);
        return this;
    }
}
