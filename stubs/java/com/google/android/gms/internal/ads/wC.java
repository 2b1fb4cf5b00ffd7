// Stand-in for Play Billing's purchase-query timeout runnable (com.android.billingclient:billing, not
// served here), under the name the app's purchase check uses: when the query outlives its timeout,
// the listener gets a SERVICE_TIMEOUT result and no purchases.
package com.google.android.gms.internal.ads;

import app.billing.PurchaseResultHandler;

import java.util.Collections;

import playbilling.BillingClient;
import playbilling.BillingResult;

public final class wC implements Runnable {
    /** Play Billing's SERVICE_TIMEOUT response code. */
    public static final int SERVICE_TIMEOUT = -3;

    public final BillingClient client;
    public final int kind;
    public final PurchaseResultHandler listener;

    public wC(BillingClient client, int kind, PurchaseResultHandler listener) {
        this.client = client;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        BillingResult timeout = new BillingResult(SERVICE_TIMEOUT, "Timeout while querying purchases.");
        client.logBillingResult(24, 9, timeout);
        listener.onQueryPurchasesResponse(timeout, Collections.emptyList());
    }
}
