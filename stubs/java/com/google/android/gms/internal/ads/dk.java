// Stand-in for the mobile ads SDK's ad error parcel (not served here): L makes one from a code, a
// message and a cause.
package com.google.android.gms.internal.ads;

import admob.AdError;

public final class dk extends AdError {
    public final dk cause;

    private dk(int code, String message, dk cause) {
        super(code, message);
        this.cause = cause;
    }

    public static dk L(int code, String message, dk cause) {
        return new dk(code, message != null ? message : "Ad failed to load (code " + code + ").", cause);
    }
}
