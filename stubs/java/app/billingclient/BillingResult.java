// Stand-in for Play Billing's BillingResult under the name the app's merged classes use (not served
// here); playbilling.BillingResult is the same thing and extends it.
package app.billingclient;

public class BillingResult {
    public final int responseCode;
    public final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
