// Stand-in for the mobile ads SDK's flag list (not served here): event logging is off.
package com.google.android.gms.internal.ads;

public final class Flags {
    public static final Flag eventLoggingEnabled = new Flag(Boolean.FALSE);

    private Flags() {
    }
}
