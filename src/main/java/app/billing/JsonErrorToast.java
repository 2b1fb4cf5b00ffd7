/*
 * Shows a fixed JSON-format error toast on the user fragment, with mode picking the variant. Mode
 * 0 also logs the fragment's visibility and binding state and re-enables the login button before
 * the toast. Every mode shows the toast only while the fragment is visible.
 */
package app.billing;

import app.databinding.PassportLoginBinding;

import android.util.Log;
import android.widget.Toast;

import com.selvalio.android.ui.user.UserFragment;

import androidx.fragment.app.Fragment;

public final class JsonErrorToast implements Runnable {
    /**
     * 0 selects the login variant; any other value shows just the toast.
     */
    public final int mode;
    public final UserFragment fragment;

    public JsonErrorToast(UserFragment userFragment, int i) {
        this.mode = i;
        this.fragment = userFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0: {
                UserFragment userFragment = this.fragment;
                Log.i("bclog",
                        "[PassportLogin] local API failed visible=" + userFragment.isVisible() + " binding="
                        + (userFragment.binding != null));
                PassportLoginBinding binding = userFragment.binding;
                // The binding can be null, so the button is touched only when one exists;
                // re-enabling it lets the user press login again after the failed response.
                if (binding != null) {
                    binding.loginButton.setEnabled(true);
                }
                if (userFragment.isVisible()) {
                    // Duration 1 is Toast.LENGTH_LONG; the visibility check keeps the toast from
                    // appearing for a fragment that is not on screen.
                    Toast.makeText(userFragment.getContext(), "API: json data format error", 1).show();
                }
                return;
            }
            case 1: {
                Fragment baseFragment = this.fragment;
                if (baseFragment.isVisible()) {
                    Toast.makeText(baseFragment.getContext(), "API: json data format error", 1).show();
                }
                return;
            }
            // Mode 1 and every other value run the same toast-only code.
            default: {
                Fragment baseFragment = this.fragment;
                if (baseFragment.isVisible()) {
                    Toast.makeText(baseFragment.getContext(), "API: json data format error", 1).show();
                }
                return;
            }
        }
    }
}
