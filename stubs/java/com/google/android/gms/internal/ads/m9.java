// Stand-in for the mobile ads SDK's flag registry (not served here): the threading and signal timing flags
// the app reads, all off, and a no-op for loading the flags from a context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class m9 {
    /** Initialize the SDK on a background thread. */
    public static final i9 Lc = new i9(Boolean.FALSE);
    /** Load banner ads on a background thread. */
    public static final i9 Mc = new i9(Boolean.FALSE);
    /** Time each request signal. */
    public static final i9 M2 = new i9(Boolean.FALSE);
    /** Put each signal's time into the request. */
    public static final i9 S2 = new i9(Boolean.FALSE);

    public static void a(Context context) {
    }
}
