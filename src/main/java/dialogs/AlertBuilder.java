package dialogs;

import android.content.Context;
import android.content.DialogInterface;

import app.dialog.DialogBuilder;

// The app's dialog builder (app.dialog.DialogBuilder) under the name the delete prompt uses, every call in its chain kept under this type.
public final class AlertBuilder extends DialogBuilder {
    public AlertBuilder(Context context) {
        super(context);
    }

    @Override
    public AlertBuilder setTitle(CharSequence title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public AlertBuilder setMessage(CharSequence message) {
        super.setMessage(message);
        return this;
    }

    @Override
    public AlertBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        super.setPositiveButton(text, listener);
        return this;
    }

    @Override
    public AlertBuilder setNegativeButton(CharSequence text) {
        super.setNegativeButton(text);
        return this;
    }
}
