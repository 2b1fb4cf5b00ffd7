// Stand-in for Play Billing's failure log event builder (not served here).
package com.google.android.gms.internal.play_billing;

public final class U0_2 extends o0_2 {
    U0_2(V0_2 message) {
        super(message);
    }

    /** Sets the result. */
    public void d(Y0_2 result) {
        ((V0_2) D).result = (Z0_2) result.a();
    }

    /** Sets the operation type. */
    public void f(int type) {
        ((V0_2) D).type = type;
    }
}
