// Stand-in for the mobile ads SDK's client-side logging switch (ads SDK, not served here): off.
package com.google.android.gms.internal.ads;

public final class R9 {
    public static final R9 a = new R9();

    public Object r() {
        return Boolean.FALSE;
    }
}
