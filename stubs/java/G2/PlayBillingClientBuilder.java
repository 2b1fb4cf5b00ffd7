// Stand-in for Play Billing's BillingClient.Builder (com.android.billingclient:billing, not served here).
package G2;

import android.content.Context;

public final class PlayBillingClientBuilder {
    public final Context context;
    public Object listener;
    public Object pendingPurchases;

    public PlayBillingClientBuilder(Context context) {
        this.context = context;
    }

    /** Alternative billing is never enabled in the stand-in. */
    public boolean isAlternativeBillingEnabled() {
        return false;
    }
}
