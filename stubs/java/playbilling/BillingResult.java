// Stand-in for Play Billing's BillingResult (com.android.billingclient:billing, not served here); the
// fields are app.billingclient.BillingResult's.
package playbilling;

public final class BillingResult extends app.billingclient.BillingResult {
    /** Play Billing's BILLING_UNAVAILABLE: every answer of the stand-in. */
    public static final int BILLING_UNAVAILABLE = 3;

    public BillingResult(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }

    static BillingResult unavailable() {
        return new BillingResult(BILLING_UNAVAILABLE, "Billing is not available.");
    }
}
