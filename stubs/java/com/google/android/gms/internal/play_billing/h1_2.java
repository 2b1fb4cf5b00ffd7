// Stand-in for Play Billing's log details message (not served here).
package com.google.android.gms.internal.play_billing;

public final class h1_2 {
    public int kind;

    public static o0_2 o() {
        return new o0_2(new h1_2());
    }

    public static void n(h1_2 details, int kind) {
        details.kind = kind;
    }

    @Override
    public String toString() {
        return "details " + kind;
    }
}
