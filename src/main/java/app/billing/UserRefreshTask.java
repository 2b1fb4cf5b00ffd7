/*
 * Runnable posted to the main looper that calls refreshUser on the user fragment; every mode makes
 * the same call.
 */
package app.billing;

import com.selvalio.android.ui.user.UserFragment;

public final class UserRefreshTask implements Runnable {
    public final int mode;
    public final UserFragment fragment;

    public UserRefreshTask(UserFragment userFragment, int i) {
        this.mode = i;
        this.fragment = userFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                this.fragment.refreshUser();
                return;
            default:
                this.fragment.refreshUser();
                return;
        }
    }
}
