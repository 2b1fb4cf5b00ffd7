// Stand-in for the User Messaging Platform's consent form error (consent SDK, not served here).
package com.google.android.gms.internal.consent_sdk;

public final class zzg extends Exception {
    public final int code;

    public zzg(int code, String message) {
        super(message);
        this.code = code;
    }
}
