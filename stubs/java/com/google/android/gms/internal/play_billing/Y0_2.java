// Stand-in for Play Billing's log result builder (not served here).
package com.google.android.gms.internal.play_billing;

public final class Y0_2 extends o0_2 {
    Y0_2(Z0_2 message) {
        super(message);
    }

    /** Sets the failure reason. */
    public void d(int reason) {
        ((Z0_2) D).reason = reason;
    }
}
