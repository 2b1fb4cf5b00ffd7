// Stand-in for Play Billing's log event helper (not served here): builds the payload that the
// stand-in client only writes to the log.
package app.billingclient;

import com.google.android.gms.internal.play_billing.X0_2;
import com.google.android.gms.internal.play_billing.b1_2;

public final class BillingLogHelper {
    public static int sourceId;

    private BillingLogHelper() {
    }

    public static X0_2 createLogEvent(int type, b1_2 action) {
        X0_2 event = new X0_2();
        X0_2.s(event, type);
        event.action = action;
        return event;
    }
}
