package C5;

import android.view.View;

import app.connection.SupportUtils;

/**
 * View helpers under the name the login form calls (the class name is the one its callers use).
 */
public final class C_2 {
    private C_2() {
    }

    /** Hides the soft keyboard that view's window shows. */
    public static void x(View view) {
        SupportUtils.hideKeyboard(view);
    }
}
