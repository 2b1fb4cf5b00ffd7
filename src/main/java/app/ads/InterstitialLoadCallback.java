/*
 * Receives the result of one interstitial load and stores it on the activity only while ads are
 * allowed and requestId equals the activity's current adRequestGeneration.
 */
package app.ads;

import android.util.Log;

import com.selvalio.android.MainActivity;

import interstitial.InterstitialAd;

import admob.AdError;
import loading.AdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends AdLoadCallback {
    public final MainActivity activity;
    /**
     * Compared with adRequestGeneration on each result: with requestId 3 and a generation of 4,
     * both callbacks do nothing.
     */
    public final int requestId;

    public InterstitialLoadCallback(MainActivity activity, int requestId) {
        this.activity = activity;
        this.requestId = requestId;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        InterstitialAd ad = (InterstitialAd) obj;
        Intrinsics.checkNotNullParameter(ad, "interstitialAd");
        int i = MainActivity.firstMenuIdBase;
        MainActivity mainActivity = this.activity;
        // A matching load stores the ad and clears interstitialLoading; a mismatched one leaves
        // both fields as they are.
        if (mainActivity.canShowAds() && this.requestId == mainActivity.adRequestGeneration) {
            Log.d("MainActivity", "admobInterstitialAd was loaded.");
            mainActivity.interstitialAd = ad;
            mainActivity.interstitialLoading = false;
        }
    }

    @Override
    public final void onAdFailedToLoad(AdError adError) {
        int i = MainActivity.firstMenuIdBase;
        MainActivity mainActivity = this.activity;
        // A matching failure clears any stored ad and the loading flag.
        if (mainActivity.canShowAds() && this.requestId == mainActivity.adRequestGeneration) {
            Log.d("MainActivity", "admobInterstitialAd " + (String) adError.message);
            mainActivity.interstitialAd = null;
            mainActivity.interstitialLoading = false;
        }
    }
}
