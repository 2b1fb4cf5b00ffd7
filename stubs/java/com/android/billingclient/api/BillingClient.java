// Stand-in for Play Billing's BillingClient (com.android.billingclient:billing, not served here): the
// root of the stand-in clients (app.billingclient.BillingClient, playbilling.BillingClient). Nothing is
// ever bought here, so there is nothing to consume: a consume request is only logged.
package com.android.billingclient.api;

import android.util.Log;

public abstract class BillingClient {
    public void consumeAsync(ConsumeParams params, Object listener) {
        Log.w("BillingClient", "consume of " + params.a + " skipped: billing is not available.");
    }
}
