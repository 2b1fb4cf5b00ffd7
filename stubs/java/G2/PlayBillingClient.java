// Stand-in for Play Billing's BillingClient implementation (not served here): see playbilling.BillingClient.
// It answers unpaid: setup reports BILLING_UNAVAILABLE and no purchase is ever reported.
package G2;

import android.content.Context;

import C6.PendingPurchasesConfig;
import playbilling.BillingClient;

public class PlayBillingClient extends BillingClient {
    public PlayBillingClient(PendingPurchasesConfig pending, Context context, Object purchasesListener, PlayBillingClientBuilder builder) {
    }

    public PlayBillingClient(PendingPurchasesConfig pending, Context context, PlayBillingClientBuilder builder) {
    }
}
