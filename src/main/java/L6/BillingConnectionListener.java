package L6;

import android.util.Log;

import app.library.MultiTypeHolder;

import com.selvalio.android.ui.user.UserFragment;

import playbilling.BillingClientStateListener;
import playbilling.BillingResult;

/**
 * The billing client's connection listener for a UserFragment: a finished setup goes to the screen's
 * billing result handler, which queries the subscription product on success and shows why not otherwise.
 */
public final class BillingConnectionListener implements BillingClientStateListener {
    public final int kind;
    public final UserFragment fragment;

    public BillingConnectionListener(int kind, UserFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        new MultiTypeHolder(kind, fragment).onBillingResult(billingResult);
    }

    @Override
    public final void onBillingServiceDisconnected() {
        Log.d("UserFragment", "billing service disconnected");
    }
}
