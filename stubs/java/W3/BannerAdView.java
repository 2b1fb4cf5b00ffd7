// Stand-in for the mobile ads SDK's banner AdView (not served here). It shows nothing: every load
// reports no fill to its listener, so the app keeps showing its placeholder.
package W3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import admob.AdError;
import admob.AdListener;
import admob.AdSize;

public class BannerAdView extends FrameLayout {
    private AdListener adListener;
    private String adUnitId;
    private AdSize[] adSizes;
    public final Loader adLoader = new Loader();

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSizes(AdSize... adSizes) {
        this.adSizes = adSizes;
    }

    public void destroy() {
        adListener = null;
    }

    public void pause() {
    }

    public void resume() {
    }

    /** Loads the banner's ad: the stand-in has none, so the listener hears of no fill on the main thread. */
    public final class Loader {
        public void load(Object request) {
            new Handler(Looper.getMainLooper()).post(() -> {
                AdListener listener = adListener;
                if (listener != null) {
                    listener.onAdFailedToLoad(new AdError(AdError.ERROR_CODE_NO_FILL, "No fill."));
                }
            });
        }
    }
}
