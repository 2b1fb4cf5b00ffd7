/*
 * Shows a caller-supplied error message as a long toast on the user fragment. Mode 0 first logs
 * the fragment's visibility and binding state and re-enables the login button if the binding
 * exists. Any other mode only shows the toast, and both show it only while the fragment is
 * visible.
 */
package app.billing;

import app.databinding.PassportLoginBinding;

import android.util.Log;
import android.widget.Toast;

import com.selvalio.android.ui.user.UserFragment;

import androidx.fragment.app.Fragment;

public final class LoginErrorToast implements Runnable {
    public final int mode;
    /**
     * Shown verbatim as the toast text; the callers in ApiResponseCallback pass it only after a
     * non-null check.
     */
    public final String message;
    public final UserFragment fragment;

    public LoginErrorToast(String str, UserFragment userFragment, int i) {
        this.mode = i;
        this.message = str;
        this.fragment = userFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                UserFragment userFragment = this.fragment;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("[PassportLogin] local API failed visible=");
                stringBuilder.append(userFragment.isVisible());
                stringBuilder.append(" binding=");
                // The log records binding presence as true or false, matching the check that
                // guards the button below.
                stringBuilder.append(userFragment.binding != null);
                Log.i("bclog", stringBuilder.toString());
                PassportLoginBinding binding = userFragment.binding;
                if (binding != null) {
                    binding.loginButton.setEnabled(true);
                }
                if (userFragment.isVisible()) {
                    Toast.makeText(userFragment.getContext(), this.message, 1).show();
                }
                return;
            // Any mode but 0, including the 1 passed for ApiResponseCallback mode 4, skips the
            // logging and the button.
            default:
                Fragment baseFragment = this.fragment;
                if (baseFragment.isVisible()) {
                    Toast.makeText(baseFragment.getContext(), this.message, 1).show();
                }
                return;
        }
    }
}
