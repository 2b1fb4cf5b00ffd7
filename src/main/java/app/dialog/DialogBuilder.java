/*
 * Overrides setTitle, setMessage and setPositiveButton so that each returns DialogBuilder, letting
 * a call chain keep this type.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;

import app.compat.AlertBuilder;

// The app's AlertBuilder (app.compat) under this name, with setMessage and setPositiveButton kept chainable.
public class DialogBuilder extends AlertBuilder {
    public DialogBuilder(Context context) {
        super(context);
    }

    @Override
    public DialogBuilder setTitle(CharSequence title) {
        // The parent's return value is dropped; returning this is what keeps the chained type.
        super.setTitle(title);
        return this;
    }

    @Override
    public DialogBuilder setMessage(CharSequence message) {
        super.setMessage(message);
        return this;
    }

    @Override
    public DialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        super.setPositiveButton(text, listener);
        return this;
    }
}
