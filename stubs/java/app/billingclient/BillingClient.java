// Stand-in for Play Billing's BillingClient as the app's merged classes call it (not served here);
// playbilling.BillingClient extends it. It supports no subscriptions, its log events only make a log
// line, and a product query finds nothing: billing answers unpaid.
package app.billingclient;

import android.util.Log;

import com.google.android.gms.internal.play_billing.V0_2;
import com.google.android.gms.internal.play_billing.X0_2;

public abstract class BillingClient extends com.android.billingclient.api.BillingClient {
    public boolean subscriptionsSupported;

    public abstract boolean isReady();

    public abstract void logBillingResult(int kind, int operation, BillingResult result);

    public void logEvent(X0_2 event) {
        Log.d("BillingLogger", "event " + event);
    }

    public void logLegacyEvent(V0_2 event) {
        Log.d("BillingLogger", "event " + event);
    }

    /** Product details are unavailable here: the query is logged and answered with no product. */
    public void queryDetails(Object params, playbilling.ProductDetailsResponseListener listener) {
        playbilling.BillingResult result = new playbilling.BillingResult(3, "Product details are unavailable.");
        logBillingResult(2, 7, result);
        listener.onProductDetailsResponse(result, java.util.Collections.emptyList());
    }
}
