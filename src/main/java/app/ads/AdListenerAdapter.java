/*
 * Adapts ad events to two receivers chosen by kind. Kind 0 serves the main activity's banner:
 * owner is the MainActivity and listener the BannerAdView, and load results update adReady and the
 * ad views, but only for the banner the activity currently holds. Any other kind treats listener
 * as a mediation bridge holder and forwards closed, opened, clicked and failed-to-load events and,
 * for kind 1 only, impressions to it. The closed, opened, clicked and impression paths check for
 * the main thread and log a RemoteException instead of throwing.
 */
package app.ads;

import android.os.RemoteException;
import android.util.Log;

import W3.BannerAdView;

import com.selvalio.android.MainActivity;
import com.google.ads.mediation.a_2;
import com.google.android.gms.internal.ads.Kw;
import com.google.android.gms.internal.ads.Rs;
import com.google.android.gms.internal.ads.yc;

import checks.Preconditions;
import adutil.Logger;
import mediation.AdBridgeHolder;
import admob.AdError;
import admob.AdListener;

/**
 * Grouped ad listener callbacks for the banner view and the mediation bridge.
 */
public final class AdListenerAdapter extends AdListener {
    /**
     * 0 for the activity banner, any other value for the bridge; each callback casts owner and
     * listener by this value, so a mismatched pairing fails with ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final Object listener;

    public AdListenerAdapter(Object owner, int kind, Object listener) {
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
    }

    private final void doNothing() {}
    private final void ignore() {}
    private final void idle() {}
    private final void skip() {}

    @Override
    public final void onAdClosed() {
        // Kind 0 ignores close events; other kinds forward them.
        switch (this.kind) {
            case 0:
                break;
            default:
                Rs callback = (Rs) ((AdBridgeHolder) this.listener);
                callback.getClass();
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                Logger.info("Adapter called onAdClosed.");
                try {
                    ((yc) callback.D).c();
                } catch (RemoteException e) {
                    Logger.error("#007 Could not call remote method.", e);
                }
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(AdError error) {
        switch (this.kind) {
            case 0: {
                MainActivity activity = (MainActivity) this.owner;
                // Only the banner the activity still holds may change adReady; failures from a
                // replaced view are ignored.
                if (activity.bannerAd == ((BannerAdView) this.listener)) {
                    Log.d("MainActivity", "admobAdView onAdFailedToLoad: " + (String) error.message);
                    activity.adReady = Boolean.FALSE;
                    activity.updateAdViews();
                }
                return;
            }
            default:
                ((Rs) ((AdBridgeHolder) this.listener)).m(error);
                return;
        }
    }

    @Override
    public void onAdImpression() {
        // Only kind 1 forwards impressions; kind 0 and every other value ignore them.
        switch (this.kind) {
            case 1: {
                Rs callback = (Rs) ((AdBridgeHolder) this.listener);
                callback.getClass();
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                a_2 adapterConfig = (a_2) callback.E;
                // When F is null, forwarding needs a non-null E whose m flag is set; a null E logs
                // an error, a cleared flag logs why, and both return without forwarding.
                if (((Kw) callback.F) == null) {
                    if (adapterConfig == null) {
                        Logger.error("#007 Could not call remote method.", null);
                        return;
                    } else if (!adapterConfig.m) {
                        Logger.info("Could not call onAdImpression since setOverrideImpressionRecording is not set to true");
                        return;
                    }
                }
                Logger.info("Adapter called onAdImpression.");
                try {
                    ((yc) callback.D).i();
                    return;
                } catch (RemoteException e) {
                    Logger.error("#007 Could not call remote method.", e);
                    return;
                }
            }
            default:
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (this.kind) {
            case 0: {
                int i = MainActivity.firstMenuIdBase;
                MainActivity activity = (MainActivity) this.owner;
                BannerAdView view = (BannerAdView) this.listener;
                // A loaded ad is kept only while ads are allowed and this view is still the
                // activity's banner; otherwise the view is destroyed, so an ad arriving after the
                // banner was replaced or ads were turned off is dropped.
                if (activity.canShowAds() && activity.bannerAd == view) {
                    Log.d("MainActivity", "admobAdView onAdLoaded.");
                    activity.adReady = Boolean.TRUE;
                    activity.updateAdViews();
                    return;
                }
                view.destroy();
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onAdClicked() {
        switch (this.kind) {
            case 0:
                break;
            default:
                Rs callback = (Rs) ((AdBridgeHolder) this.listener);
                callback.getClass();
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                a_2 adapterConfig = (a_2) callback.E;
                // Same gate as for impressions but on E's n flag: without F, clicks are forwarded
                // only when that flag is set.
                if (((Kw) callback.F) == null) {
                    if (adapterConfig == null) {
                        Logger.error("#007 Could not call remote method.", null);
                        break;
                    } else if (!adapterConfig.n) {
                        Logger.info("Could not call onAdClicked since setOverrideClickHandling is not set to true");
                        break;
                    }
                }
                Logger.info("Adapter called onAdClicked.");
                try {
                    ((yc) callback.D).b();
                    break;
                } catch (RemoteException e) {
                    Logger.error("#007 Could not call remote method.", e);
                    break;
                }
        }
    }

    @Override
    public final void onAdOpened() {
        // Kind 0 ignores open events; other kinds forward them.
        switch (this.kind) {
            case 0:
                break;
            default:
                Rs callback = (Rs) ((AdBridgeHolder) this.listener);
                callback.getClass();
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                Logger.info("Adapter called onAdOpened.");
                try {
                    ((yc) callback.D).l();
                    break;
                } catch (RemoteException e) {
                    Logger.error("#007 Could not call remote method.", e);
                    break;
                }
        }
    }
}
