// Stand-in for the mobile ads SDK's InterstitialAd (not served here). No ad ever loads: load reports
// no fill to the callback on the main thread, so no instance is handed out.
package interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import V3.AdRequest;
import admob.AdError;
import loading.AdLoadCallback;

public abstract class InterstitialAd extends app.interstitial.LoadedInterstitial {
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onAdFailedToLoad(new AdError(AdError.ERROR_CODE_NO_FILL, "No fill.")));
    }
}
