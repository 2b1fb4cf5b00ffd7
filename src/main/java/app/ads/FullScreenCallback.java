/*
 * Reacts to the show, dismissal and show failure of a full-screen ad for one of two owners, chosen
 * by kind at construction. For an app-open ad it tracks showingAd and, on close or failure, drops
 * the shown ad and asks the manager to load another; for an interstitial it logs and reloads
 * through the activity. In both cases the held ad is cleared only when the recorded generation
 * still matches the owner's and the owner still holds this same ad object.
 */
package app.ads;

import app.adsdk.ShowCallback;
import app.interstitial.LoadedInterstitial;
import app.playback.TaggedHolder;

import android.util.Log;

import com.selvalio.android.MainActivity;
import com.google.android.gms.internal.ads.K7_2;

/**
 * Kind 0 serves the app-open ad of an {@link AppOpenManager}, kind 1 the interstitial ad of a {@link MainActivity}.
 */
public final class FullScreenCallback extends ShowCallback {
    public final int kind;
    public final Object owner;
    public final int generation;

    /**
     * The ad this callback was attached to, compared by reference with the owner's held ad so that
     * a later replacement is not cleared.
     */
    public final Object ad;

    public FullScreenCallback(AppOpenManager appOpenManager, int generation, K7_2 ad) {
        this.kind = 0;
        this.owner = appOpenManager;
        this.generation = generation;
        this.ad = ad;
    }

    @Override
    public final void onDismissed() {
        int kind = this.kind;
        Object ad = this.ad;
        int matched = 0;
        Object owner = this.owner;
        switch (kind) {
            // showingAd is reset whether or not the ad matches, since nothing is on screen any
            // more.
            case 0:
                ((AppOpenManager) owner).showingAd = false;
                int adGeneration = this.generation;
                AppOpenManager appOpenManager = (AppOpenManager) owner;
                int managerGeneration = appOpenManager.generation;
                if (adGeneration == managerGeneration && appOpenManager.appOpenAd == ((K7_2) ad)) {
                    matched = 1;
                }
                if (matched != 0) {
                    appOpenManager.appOpenAd = null;
                }
                // loadAd runs even when nothing was cleared; it returns without a request if a
                // fresh ad is still held or a load is running.
                appOpenManager.loadAd();
                return;
            default:
                Log.d("MainActivity", "admobInterstitialAd was dismissed.");
                int requestGeneration = this.generation;
                MainActivity mainActivity = (MainActivity) owner;
                int activityGeneration = mainActivity.adRequestGeneration;
                // Unlike the app-open case, an interstitial that no longer matches is neither
                // cleared nor replaced with a new load.
                if (requestGeneration == activityGeneration && mainActivity.interstitialAd == ((LoadedInterstitial) ad)) {
                    matched = 1;
                }
                if (matched != 0) {
                    mainActivity.interstitialAd = null;
                    mainActivity.loadInterstitialAd();
                    return;
                }
                return;
        }
    }

    /**
     * Follows the same steps as onDismissed, apart from the log text, so a failed show frees the
     * ad and triggers a reload just like a closed one.
     */
    @Override
    public final void onShowFailed(TaggedHolder taggedHolder) {
        int kind = this.kind;
        Object ad = this.ad;
        int matched = 0;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                ((AppOpenManager) owner).showingAd = false;
                int adGeneration = this.generation;
                AppOpenManager appOpenManager = (AppOpenManager) owner;
                int managerGeneration = appOpenManager.generation;
                if (adGeneration == managerGeneration && appOpenManager.appOpenAd == ((K7_2) ad)) {
                    matched = 1;
                }
                if (matched != 0) {
                    appOpenManager.appOpenAd = null;
                }
                appOpenManager.loadAd();
                return;
            default:
                Log.d("MainActivity", "admobInterstitialAd failed to show.");
                int requestGeneration = this.generation;
                MainActivity mainActivity = (MainActivity) owner;
                int activityGeneration = mainActivity.adRequestGeneration;
                if (requestGeneration == activityGeneration && mainActivity.interstitialAd == ((LoadedInterstitial) ad)) {
                    matched = 1;
                }
                if (matched != 0) {
                    mainActivity.interstitialAd = null;
                    mainActivity.loadInterstitialAd();
                    return;
                }
                return;
        }
    }

    /**
     * Only the app-open owner keeps a showing flag; onStart reads it to avoid starting a second
     * show.
     */
    @Override
    public final void onShown() {
        switch (this.kind) {
            case 0:
                ((AppOpenManager) this.owner).showingAd = true;
                return;
            default:
                Log.d("MainActivity", "admobInterstitialAd showed fullscreen content.");
                return;
        }
    }

    public FullScreenCallback(int generation, MainActivity mainActivity, LoadedInterstitial interstitial) {
        this.kind = 1;
        this.owner = mainActivity;
        this.generation = generation;
        this.ad = interstitial;
    }
}
