// Stand-in for the mobile ads SDK's AdLoadCallback (not served here).
package loading;

import admob.AdError;

public abstract class AdLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(AdError error) {
    }
}
