// Stand-in for Play Billing's PurchasesUpdatedListener (com.android.billingclient:billing, not served
// here).
package com.android.billingclient.api;

import java.util.List;

import playbilling.BillingResult;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);
}
