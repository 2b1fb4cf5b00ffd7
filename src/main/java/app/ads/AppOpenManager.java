/*
 * Keeps one app-open ad and shows it over the current activity when the app returns to the
 * foreground. onStop records when the app left, onStart decides on return whether to show or load,
 * and the activity callbacks track the activity to show over. loadAd starts a request whose
 * AdLoadCallback stores the ad and its load time; the FullScreenCallback set before a show clears
 * the ad once it closes or fails and calls loadAd again.
 */
package app.ads;

import app.settings.SettingsBackupManager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.selvalio.android.MainApplication;
import com.google.android.gms.internal.ads.K7_2;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public MainApplication application;
    public AdLoadCallback loadCallback;
    public long loadTime;
    /**
     * Set on each ON_STOP; while it is still 0, the three-minute gap check in onStart passes
     * because the current time is far larger.
     */
    public long lastStopTime;
    public K7_2 appOpenAd;
    public Activity currentActivity;
    public boolean showingAd;
    public boolean enabled;
    /**
     * True from the start of a load until its AdLoadCallback reports, so loadAd does not start a
     * second request meanwhile.
     */
    public boolean loading;
    /**
     * Stamped into every load and show callback this class creates; a callback whose stamp differs
     * from this value leaves the manager alone.
     */
    public int generation;

    public final boolean isAdAvailable() {
        if (this.enabled && SettingsBackupManager.instance.isAllowed()) {
            return true;
        }
        return false;
    }

    public final void loadAd() {
        boolean hasFreshAd;
        boolean available = isAdAvailable();
        // A loaded ad is considered usable for four hours.
        if (this.appOpenAd != null && new Date().getTime() - this.loadTime < 14400000) {
            hasFreshAd = true;
        } else {
            hasFreshAd = false;
        }
        boolean isLoading = this.loading;
        // Requests only when ads are allowed, no fresh ad is held and no load is running; an ad
        // loaded 3 hours ago blocks a new request, one loaded 5 hours ago does not.
        if (available && !hasFreshAd && !isLoading) {
            int requestGeneration = this.generation;
            this.loading = true;
            // The callback is stored before the request so getCurrentAdRequest can return it and
            // so it can clear itself out of loadCallback on completion.
            this.loadCallback = new AdLoadCallback(this, requestGeneration);
            app.adsdk.RequestConfig requestConfig = new app.adsdk.RequestConfig(3);
            app.adsdk.PlayerDelegate playerDelegate = new app.adsdk.PlayerDelegate(requestConfig);
            MainApplication mainApplication = this.application;
            AdLoadCallback adLoadCallback = this.loadCallback;
            Intrinsics.checkNotNull(adLoadCallback);
            K7_2.a(mainApplication, "ca-app-pub-0000000000000000/0000000000", playerDelegate, adLoadCallback);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        this.currentActivity = null;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        // Example: a stop and a start 120000 ms apart fall under 180000, so this return neither
        // shows nor loads an ad.
        boolean canShow;
        // Only show again after the app has been in the background for at least three minutes.
        if (!isAdAvailable() || new Date().getTime() - this.lastStopTime < 180000 || !isAdAvailable()) {
            canShow = false;
        } else {
            canShow = true;
        }
        if (canShow) {
            // When an ad is already on screen, none is held, or the held one is four hours old or
            // more, a new load is attempted instead of a show.
            if (this.showingAd || this.appOpenAd == null || new Date().getTime() - this.loadTime >= 14400000) {
                Log.d("admobAppOpenManager", "Can not show ad.");
                loadAd();
            } else {
                Log.d("admobAppOpenManager", "Will show ad.");
                K7_2 ad = this.appOpenAd;
                if (ad != null) {
                    int currentGeneration = this.generation;
                    ad.b.C = new FullScreenCallback(this, currentGeneration, ad);
                    Activity activity = this.currentActivity;
                    Intrinsics.checkNotNull(activity);
                    ad.b(activity);
                }
            }
        }
        Log.d("admobAppOpenManager", "onStart");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop() {
        this.lastStopTime = new Date().getTime();
        Log.d("admobAppOpenManager", "onStop");
    }

    /** loadAd under the name MainActivity calls when ads are turned on. */
    public final void load() {
        loadAd();
    }

    /** The held app-open ad, under the name MainActivity clears when ads are turned off. */
    public final K7_2 getCurrentAd() {
        return this.appOpenAd;
    }

    public final void setCurrentAd(K7_2 ad) {
        this.appOpenAd = ad;
    }

    /** The callback of the load in flight, under the name MainActivity drops with the ad. */
    public final AdLoadCallback getCurrentAdRequest() {
        return this.loadCallback;
    }

    public final void setCurrentAdRequest(AdLoadCallback callback) {
        this.loadCallback = callback;
    }
}
