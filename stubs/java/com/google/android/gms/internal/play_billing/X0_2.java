// Stand-in for Play Billing's success log event (not served here): the stand-in client only writes it
// to the log.
package com.google.android.gms.internal.play_billing;

public final class X0_2 {
    public int type;
    public h1_2 details;
    public b1_2 action;

    public static o0_2 t() {
        return new o0_2(new X0_2());
    }

    public static void s(X0_2 event, int type) {
        event.type = type;
    }

    public static void p(X0_2 event, h1_2 details) {
        event.details = details;
    }

    @Override
    public String toString() {
        return "success type " + type + ", " + details + ", " + action;
    }
}
