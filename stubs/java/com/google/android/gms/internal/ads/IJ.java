// Stand-in for the mobile ads SDK's logger (ads SDK, not served here): log lines only.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class IJ {
    public static void w(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
