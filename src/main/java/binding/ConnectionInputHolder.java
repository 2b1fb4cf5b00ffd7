package binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The one-field input of the settings dialogs: a padded LinearLayout (root) holding an EditText
 * (input). The views are built in code; the parent only lends its layout params.
 */
public final class ConnectionInputHolder {
    public final LinearLayout root;
    public final EditText input;
    /** The same field under the name the task screen's connection-count dialog reads. */
    public final EditText editText;

    public ConnectionInputHolder(LinearLayout root, EditText input) {
        this.root = root;
        this.input = input;
        this.editText = input;
    }

    public static ConnectionInputHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(20 * inflater.getContext().getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding / 2, padding, 0);
        EditText input = new EditText(inflater.getContext());
        input.setSingleLine(false);
        root.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ConnectionInputHolder(root, input);
    }

    /** The same inflation under the name the seeding-time dialog uses. */
    public static ConnectionInputHolder inflateWithParent(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent);
    }
}
