package x5;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

// Material's ClearTextEndIconDelegate (package-private there): the clear-text end icon of a TextInputLayout.
public class ClearableEditor {
    public final TextInputLayout layout;
    public EditText input;

    public ClearableEditor(TextInputLayout layout) {
        this.layout = layout;
        this.input = layout.getEditText();
    }

    /** The clear icon shows only while the field has focus and holds text. */
    public void refreshState() {
        layout.setEndIconVisible(input != null && input.hasFocus() && input.getText() != null && input.getText().length() > 0);
    }
}
