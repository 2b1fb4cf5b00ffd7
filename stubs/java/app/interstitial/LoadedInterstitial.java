// Stand-in for the mobile ads SDK's loaded interstitial ad (not served here): the type that the
// app's full-screen callback keeps. The stand-in never loads one.
package app.interstitial;

import android.app.Activity;

public abstract class LoadedInterstitial {
    public abstract void setFullScreenContentCallback(Object callback);

    public abstract void show(Activity activity);
}
