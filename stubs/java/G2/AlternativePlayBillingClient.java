// Stand-in for Play Billing's alternative-billing client (not served here): the same unpaid stand-in.
package G2;

import android.content.Context;

import C6.PendingPurchasesConfig;

public final class AlternativePlayBillingClient extends PlayBillingClient {
    public AlternativePlayBillingClient(PendingPurchasesConfig pending, Context context, Object purchasesListener, PlayBillingClientBuilder builder) {
        super(pending, context, purchasesListener, builder);
    }

    public AlternativePlayBillingClient(PendingPurchasesConfig pending, Context context, PlayBillingClientBuilder builder) {
        super(pending, context, builder);
    }
}
