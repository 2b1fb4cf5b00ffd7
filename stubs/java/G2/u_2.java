// Stand-in for Play Billing's client state as its testing override connection sees it (not served
// here): E the override service, D its connection state (0 none, 2 connected), h the logger; F logs a failure.
package G2;

import android.util.Log;

import app.billingclient.BillingResult;

import com.google.android.gms.internal.ads.Zk;
import com.google.android.gms.internal.play_billing.h_2;

public class u_2 {
    public volatile h_2 E;
    public volatile int D;
    public Zk h;

    public void F(int errorReason, int type, BillingResult result) {
        Log.w("BillingClient", "Billing failure " + errorReason + " of call type " + type + ": "
                + result.responseCode + " " + result.debugMessage);
    }
}
