// Stand-in for the mobile ads SDK's AppOpenAd (not served here). No ad ever loads: a load reports no
// fill to its listener on the main thread, so no instance is handed out.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.adload.AdLoadListener;
import app.adsdk.LoadError;
import app.adsdk.PlayerDelegate;
import app.adsdk.ShowCallback;

public abstract class K7_2 {
    /** The ad's show state; C is its full-screen content callback. */
    public final ShowState b = new ShowState();

    public static void a(Context context, String adUnitId, PlayerDelegate request, AdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onLoadFailed(new LoadError(LoadError.NO_FILL, "No fill.")));
    }

    public abstract void b(Activity activity);

    public static final class ShowState {
        public ShowCallback C;
    }
}
