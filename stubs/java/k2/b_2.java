// Stand-in for Play Billing's BillingClient implementation (not served here), with the fields that
// VipPurchaseFragment's connection code reads: a the connection state (0 disconnected, 1 connecting,
// 2 connected, 3 closed), b the library version, d the purchase broadcasts, e the context, g the
// service connection. There is no billing service to talk to: it never becomes connected, so it
// answers unpaid (see q_2).
package k2;

import android.app.Activity;
import android.content.Context;
import android.content.ServiceConnection;

import com.android.billingclient.api.PurchasesUpdatedListener;

import playbilling.BillingResult;

public class b_2 {
    public volatile int a;
    public final String b = "7.1.1";
    public final PurchaseBroadcasts d;
    public final Context e;
    public ServiceConnection g;

    public b_2(boolean enablePendingPurchases, Context context, PurchasesUpdatedListener listener) {
        this.e = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.d = new PurchaseBroadcasts(this.e);
        this.d.y = new v_2(this.d, listener);
    }

    /** isReady: connected to a billing service (never, here). */
    public boolean o() {
        return a == 2;
    }

    /** Starts the purchase of the product's offer (its id, or null for the product alone): refused, as there is no billing service. */
    public BillingResult launchBillingFlow(Activity activity, f_2 product, String offerId) {
        return r_2.c;
    }
}
