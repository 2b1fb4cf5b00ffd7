// Stand-in for Play Billing's billing override service binder stub (not served here): D its state.
package com.google.android.gms.internal.play_billing;

public final class g_2 {
    public static int D;

    private g_2() {
    }
}
