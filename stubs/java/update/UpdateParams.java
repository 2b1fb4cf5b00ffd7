// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams (not served here).
package update;

public final class UpdateParams {
    public UpdateParams(int flags) {
    }
}
