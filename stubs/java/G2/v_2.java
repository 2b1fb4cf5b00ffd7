// Stand-in for Play Billing's log event helper (not served here): c builds a success event of a type.
package G2;

import com.google.android.gms.internal.play_billing.X0_2;
import com.google.android.gms.internal.play_billing.b1_2;

public final class v_2 {
    public static int a;

    private v_2() {
    }

    public static X0_2 c(int type, b1_2 action) {
        return app.billingclient.BillingLogHelper.createLogEvent(type, action);
    }
}
