// Stand-in for the mobile ads SDK's AppOpenAd load callback (not served here).
package app.adload;

import app.adsdk.LoadError;

public abstract class AdLoadListener {
    public void onLoaded(Object ad) {
    }

    public void onLoadFailed(LoadError error) {
    }
}
