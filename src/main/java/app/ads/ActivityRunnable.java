/*
 * Runs one of three main-activity tasks chosen by kind. Kind 0 finishes ad startup, kind 1 asks
 * for notification permission, and any other kind creates or reuses the banner, sizes it to the
 * width of the ad space and starts a load. AdInitListener posts kind 0 to the UI thread once the
 * ad SDK reports initialization. The banner path shares bannerAd, pendingAdId, adShowing and
 * adReady with the activity and with AdListenerAdapter, which sets adReady again when a load ends.
 */
package app.ads;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import app.download.LoadDecision;
import W3.BannerAdView;
import V3.AdRequestBuilder;
import V3.AdRequest;
import app.subtitle.LoadAdTask;

import com.selvalio.android.MainActivity;
import com.google.android.gms.internal.ads.N9;
import com.google.android.gms.internal.ads.i9;
import com.google.android.gms.internal.ads.m9;

import checks.Preconditions;
import dispatch.Dispatcher;
import admob.AdSize;
import settings.SettingsHolder;
import adutil.BackgroundExecutor;
import adutil.ThreadPools;

import kotlin.jvm.internal.Intrinsics;

/**
 * Grouped Runnable implementations
 */
public final class ActivityRunnable implements Runnable {
    /**
     * Selects the branch in run: 0, 1, or any other value for the banner load.
     */
    public final int kind;
    public final MainActivity activity;

    public ActivityRunnable(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                int i = MainActivity.firstMenuIdBase;
                // A run that arrives after the activity is finishing or destroyed changes nothing.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.startupComplete = true;
                    activity.refreshAdState();
                    return;
                }
                return;
            }
            case 1: {
                int i = MainActivity.firstMenuIdBase;
                activity.requestNotificationPermission();
                return;
            }
            default: {
                int i = MainActivity.firstMenuIdBase;
                // Nothing happens unless ads may be shown; an existing banner is reused as is.
                if (activity.canShowAds()) {
                    BannerAdView adView = activity.bannerAd;
                    // The banner is created once and kept in bannerAd; its listener is bound to
                    // this exact view, so callbacks from a view that was later replaced can be
                    // told apart.
                    if (adView == null) {
                        BannerAdView createdView = new BannerAdView(activity);
                        activity.bannerAd = createdView;
                        createdView.setAdListener(new AdListenerAdapter(activity, 0, createdView));
                        ViewGroup viewGroup = activity.admobAdContainer;
                        if (viewGroup == null) {
                            // admobAdContainer is a late-initialised property; reaching this with
                            // it unset throws UninitializedPropertyAccessException rather than
                            // dropping the banner.
                            Intrinsics.throwUninitializedPropertyAccessException("admobAdContainer");
                            throw null;
                        }
                        viewGroup.addView(createdView);
                    }
                    BannerAdView bannerView = activity.bannerAd;
                    if (bannerView != null) {
                        View widthView = activity.adSpaceView;
                        if (widthView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("admobWidthContainer");
                            throw null;
                        }
                        int hereWidth = widthView.getWidth();
                        View leftPaddingView = activity.adSpaceView;
                        if (leftPaddingView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("admobWidthContainer");
                            throw null;
                        }
                        int paddingLeft = leftPaddingView.getPaddingLeft();
                        View rightPaddingView = activity.adSpaceView;
                        if (rightPaddingView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("admobWidthContainer");
                            throw null;
                        }
                        // The usable width is the ad space's pixel width minus its left and right
                        // padding.
                        int horizontalPad = paddingLeft + rightPaddingView.getPaddingRight();
                        float density = activity.getResources().getDisplayMetrics().density;
                        Integer pendingId = activity.pendingAdId;
                        boolean adShowing = activity.adShowing;
                        Integer logicalWidthDp = null;
                        LoadDecision loadDecision = null;
                        // A width in dp is picked only when the view has a width above 0, density
                        // is positive, the truncated result is above 0 and it differs from
                        // pendingAdId. Example: 1080 px wide with 24+24 px padding at density 3.0
                        // gives (1080-48)/3 = 344 dp; if pendingAdId is already 344, no reload
                        // happens.
                        if (hereWidth > 0 && !(density <= 0.0f)) {
                            int candidate = (int) ((hereWidth - horizontalPad) / density);
                            if (candidate > 0) {
                                if (pendingId == null || candidate != pendingId.intValue()) {
                                    logicalWidthDp = candidate;
                                }
                            }
                        }
                        if (logicalWidthDp != null) {
                            // configureAdUnitId is true only while adShowing is still false.
                            loadDecision = new LoadDecision(logicalWidthDp.intValue(), !adShowing);
                        }
                        if (loadDecision != null) {
                            int targetDp = loadDecision.widthDp;
                            // Recording the width before loading makes later runs with the same
                            // width do nothing, even if this load fails.
                            activity.pendingAdId = targetDp;
                            AdSize banner = AdSize.BANNER;
                            Dispatcher dispatcher = ThreadPools.dispatcher;
                            Resources resources = (activity.getApplicationContext() != null
                                    ? activity.getApplicationContext() : activity).getResources();
                            DisplayMetrics metrics;
                            int maxHeightDp;
                            // Screen height in dp feeds the height cap; if resources, their
                            // metrics or their configuration are missing, -1 selects the stock
                            // adaptive size instead.
                            if (resources != null && (metrics = resources.getDisplayMetrics()) != null
                                    && resources.getConfiguration() != null) {
                                maxHeightDp = Math.round(((float) metrics.heightPixels) / metrics.density);
                            } else {
                                maxHeightDp = -1;
                            }
                            AdSize adaptiveSize;
                            if (maxHeightDp == -1) {
                                adaptiveSize = AdSize.ADAPTIVE;
                            } else {
                                // Height is the width scaled by 100/320 with a floor of 100, then
                                // capped at 20% of the screen height and at 150, and never below
                                // 50. Example: 344 dp wide on an 800 dp screen gives cap min(150,
                                // 160) = 150 and scaled round(107.5) = 108, so 344x108. On a 400
                                // dp screen the cap of 80 wins over the 100 floor.
                                int heightCap = Math.min(150, Math.round(maxHeightDp * 0.2f));
                                int adHeight = Math.max(Math.min(Math.max(100, Math.round(targetDp / 320.0f * 100.0f)), heightCap),
                                        50);
                                adaptiveSize = new AdSize(targetDp, adHeight);
                            }
                            adaptiveSize.autoHeight = true;
                            // The ad unit id is set on the first load only; adShowing then stays
                            // true, so later width changes reload without setting it again.
                            if (loadDecision.configureAdUnitId) {
                                bannerView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                                activity.adShowing = true;
                            }
                            // adReady is cleared and the views refreshed before the request;
                            // AdListenerAdapter sets adReady again when this load succeeds or
                            // fails.
                            activity.adReady = Boolean.FALSE;
                            activity.updateAdViews();
                            bannerView.setAdSizes(adaptiveSize);
                            AdRequestBuilder adapter = new AdRequestBuilder(3);
                            final AdRequest delegate = new AdRequest(adapter);
                            Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                            m9.a(bannerView.getContext());
                            // When both this flag and the matching settings flag are true, the
                            // load is handed to BackgroundExecutor and run returns; otherwise it
                            // runs directly through the view's adLoader.
                            if ((Boolean) N9.f.r()) {
                                i9 flag = m9.Mc;
                                if ((Boolean) SettingsHolder.instance.flags.get(flag)) {
                                    BackgroundExecutor.executor.execute(new LoadAdTask(bannerView, 28, delegate));
                                    return;
                                }
                            }
                            bannerView.adLoader.load(delegate);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
