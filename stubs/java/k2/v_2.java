// Stand-in for Play Billing's purchase update receiver (not served here): b says whether it is
// registered, c is its holder. No Play Store purchase is trusted here: a broadcast is answered
// unpaid, billing unavailable and no purchase.
package k2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Collections;

import com.android.billingclient.api.PurchasesUpdatedListener;

public final class v_2 extends BroadcastReceiver {
    public boolean b;
    public final PurchaseBroadcasts c;
    private final PurchasesUpdatedListener listener;

    v_2(PurchaseBroadcasts holder, PurchasesUpdatedListener listener) {
        this.c = holder;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        c8.i_2.f("BillingBroadcastManager", "Purchase broadcast ignored: billing is not available.");
        listener.onPurchasesUpdated(r_2.c, Collections.emptyList());
    }
}
