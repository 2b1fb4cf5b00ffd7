// Stand-in for Play Billing's fixed BillingResults (not served here).
package app.billingclient;

public final class BillingResults {
    public static final BillingResult RESULT_OK = new BillingResult(0, "");
    public static final BillingResult SERVICE_DISCONNECTED = new BillingResult(-1, "Service connection is disconnected.");
    public static final BillingResult FEATURE_SUPPORTED = new BillingResult(0, "");
    public static final BillingResult FEATURE_NOT_SUPPORTED = new BillingResult(-2, "Client does not support subscriptions.");

    private BillingResults() {
    }
}
