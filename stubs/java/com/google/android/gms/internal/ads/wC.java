// Stand-in for Play Billing's purchase-query timeout runnable (com.android.billingclient:billing, not
// served here), under the name the app's purchase check uses: when the query outlives its timeout,
// the listener gets a SERVICE_TIMEOUT result and no purchases.
// The name also carries kind 20, the continueWithTask step of the app's tasks copy.
package com.google.android.gms.internal.ads;

import app.billing.PurchaseResultHandler;

import java.util.Collections;

import playbilling.BillingClient;
import playbilling.BillingResult;

import tasks.Task;
import tasks.TaskDispatcher;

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
        this.dispatcher = null;
        this.finished = null;
    }

    /** Kind 20: the continueWithTask step of the app's tasks copy (tasks.TaskDispatcher). */
    public final TaskDispatcher dispatcher;
    public final Task finished;

    public wC(TaskDispatcher dispatcher, Task finished, int kind, boolean flag) {
        this.client = null;
        this.kind = kind;
        this.listener = null;
        this.dispatcher = dispatcher;
        this.finished = finished;
    }

    @Override
    public void run() {
        if (dispatcher != null) {
            dispatcher.chainFrom(finished);
            return;
        }
        BillingResult timeout = new BillingResult(SERVICE_TIMEOUT, "Timeout while querying purchases.");
        client.logBillingResult(24, 9, timeout);
        listener.onQueryPurchasesResponse(timeout, Collections.emptyList());
    }
}
