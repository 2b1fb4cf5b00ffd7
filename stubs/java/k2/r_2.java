// Stand-in for Play Billing's fixed BillingResults (not served here): i OK, c billing unavailable,
// d already connecting, j client closed.
package k2;

import playbilling.BillingResult;

public final class r_2 {
    public static final BillingResult i = new BillingResult(0, "");
    public static final BillingResult c = new BillingResult(BillingResult.BILLING_UNAVAILABLE, "Billing service unavailable on device.");
    public static final BillingResult d = new BillingResult(5, "Client is already in the process of connecting to billing service.");
    public static final BillingResult j = new BillingResult(-1, "Client is already closed.");

    private r_2() {
    }
}
