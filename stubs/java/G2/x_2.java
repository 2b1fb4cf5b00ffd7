// Stand-in for Play Billing's fixed result for a failed call to the testing override service (not served here).
package G2;

import app.billingclient.BillingResult;

public final class x_2 {
    public static final BillingResult r = new BillingResult(6, "Billing Override Service call failed.");

    private x_2() {
    }
}
