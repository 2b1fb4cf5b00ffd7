package alert;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * An AlertDialog builder whose message is set through params.message; show() applies it. The
 * one-argument setNegativeButton adds a button that only closes the dialog.
 */
public final class MessageDialogBuilder extends AlertDialog.Builder {

    /** The values show() applies to the dialog. */
    public static final class Params {
        public CharSequence message;
    }

    public final Params params = new Params();

    public MessageDialogBuilder(Context context) {
        super(context);
    }

    @Override
    public MessageDialogBuilder setTitle(CharSequence title) {
        super.setTitle(title);
        return this;
    }

    public MessageDialogBuilder setNegativeButton(CharSequence text) {
        super.setNegativeButton(text, null);
        return this;
    }

    @Override
    public MessageDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        super.setPositiveButton(text, listener);
        return this;
    }

    @Override
    public AlertDialog show() {
        if (params.message != null) {
            setMessage(params.message);
        }
        return super.show();
    }
}
