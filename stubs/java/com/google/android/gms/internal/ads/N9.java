// Stand-in for the mobile ads SDK's client-side switches (not served here): all off.
package com.google.android.gms.internal.ads;

public final class N9 {
    public static final N9 a = new N9();
    public static final N9 b = new N9();
    public static final N9 f = new N9();

    public Object r() {
        return Boolean.FALSE;
    }
}
