// Stand-in for Play Billing's log message builder (not served here): D is the message being built,
// c readies it for a change, a hands it out.
package com.google.android.gms.internal.play_billing;

public class o0_2 {
    public final Object D;

    public o0_2(Object message) {
        this.D = message;
    }

    public void c() {
    }

    public Object a() {
        return D;
    }
}
