// Stand-in for Play Billing's failure log event (not served here): the stand-in client only writes it
// to the log.
package com.google.android.gms.internal.play_billing;

public final class V0_2 {
    public Z0_2 result;
    public int type;
    public h1_2 details;

    public static U0_2 v() {
        return new U0_2(new V0_2());
    }

    public static void r(V0_2 event, h1_2 details) {
        event.details = details;
    }

    @Override
    public String toString() {
        return "failure type " + type + ", " + result + ", " + details;
    }
}
