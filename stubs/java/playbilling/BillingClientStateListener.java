// Stand-in for Play Billing's BillingClientStateListener (not served here).
package playbilling;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult result);

    void onBillingServiceDisconnected();
}
