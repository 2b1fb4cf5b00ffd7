// Stand-in for Play Billing's setup-finished callback as the app's merged classes implement it (not
// served here).
package app.callback;

import app.billingclient.BillingResult;

public interface BillingCallback {
    void onBillingResult(BillingResult billingResult);
}
