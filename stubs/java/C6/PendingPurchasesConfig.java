// Stand-in for Play Billing's PendingPurchasesParams (com.android.billingclient:billing, not served here).
package C6;

public final class PendingPurchasesConfig {
    public PendingPurchasesConfig(int flags) {
    }
}
