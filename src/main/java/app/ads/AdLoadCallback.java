/*
 * Writes the result of one app-open ad load back into its AppOpenManager, but only while the
 * manager's generation still equals the one captured when the request started.
 */
package app.ads;

import app.adload.AdLoadListener;
import app.adsdk.LoadError;

import com.google.android.gms.internal.ads.K7_2;

import java.util.Date;

public final class AdLoadCallback extends AdLoadListener {
    public final AppOpenManager manager;

    /**
     * Captured from the manager in loadAd when the request began.
     */
    public final int generation;

    public AdLoadCallback(AppOpenManager manager, int generation) {
        this.manager = manager;
        this.generation = generation;
    }

    @Override
    public final void onLoadFailed(LoadError error) {
        AppOpenManager appOpenManager = this.manager;
        int requestGeneration = this.generation;
        int currentGeneration = appOpenManager.generation;
        // A newer request has replaced this one.
        if (requestGeneration != currentGeneration) {
            return;
        }
        // Clearing both lets the next loadAd start a new request, as loadAd skips while loading is
        // true.
        appOpenManager.loading = false;
        appOpenManager.loadCallback = null;
    }

    @Override
    public final void onLoaded(Object obj) {
        K7_2 ad = (K7_2) obj;
        AppOpenManager appOpenManager = this.manager;
        // If ads stopped being available during the load, the ad is discarded and only the loading
        // state is released, still under the generation check.
        if (appOpenManager.isAdAvailable()) {
            int requestGeneration = this.generation;
            int currentGeneration = appOpenManager.generation;
            if (requestGeneration != currentGeneration) {
                return;
            }
            appOpenManager.loading = false;
            appOpenManager.loadCallback = null;
            appOpenManager.appOpenAd = ad;
            appOpenManager.loadTime = new Date().getTime();
        } else if (this.generation == appOpenManager.generation) {
            appOpenManager.loading = false;
            appOpenManager.loadCallback = null;
        }
    }
}
