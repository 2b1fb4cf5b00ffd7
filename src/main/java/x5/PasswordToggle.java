package x5;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

// Material's PasswordToggleEndIconDelegate (package-private there): the show/hide password end icon.
public class PasswordToggle {
    public final TextInputLayout layout;
    public EditText field;

    public PasswordToggle(TextInputLayout layout) {
        this.layout = layout;
        this.field = layout.getEditText();
    }

    /** Redraws the end icon for the field's new transformation. */
    public void refreshIcon() {
        layout.refreshEndIconDrawableState();
    }
}
