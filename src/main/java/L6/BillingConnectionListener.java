package L6;

import android.util.Log;

import com.selvalio.android.ui.user.UserFragment;

import playbilling.BillingClientStateListener;
import playbilling.BillingResult;

/**
 * The billing client's connection listener for a UserFragment: it logs how the setup ended. Product
 * details stay unknown until a setup succeeds.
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
        Log.d("UserFragment", "billing setup finished: " + billingResult.responseCode + " " + billingResult.debugMessage);
    }

    @Override
    public final void onBillingServiceDisconnected() {
        Log.d("UserFragment", "billing service disconnected");
    }
}
