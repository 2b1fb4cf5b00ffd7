// Stand-in for the mobile ads SDK's content-hash switches (not served here): off.
package com.google.android.gms.internal.ads;

public final class I9 {
    public static final N9 b = new N9();

    private I9() {
    }
}
