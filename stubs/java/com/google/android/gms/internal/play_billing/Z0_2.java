// Stand-in for Play Billing's log result message (not served here): code, message and reason.
package com.google.android.gms.internal.play_billing;

public final class Z0_2 {
    public int code;
    public String message;
    public int reason;

    public static Y0_2 s() {
        return new Y0_2(new Z0_2());
    }

    public static void r(Z0_2 result, int code) {
        result.code = code;
    }

    public static void o(Z0_2 result, String message) {
        result.message = message;
    }

    @Override
    public String toString() {
        return "result " + code + " " + message + " reason " + reason;
    }
}
