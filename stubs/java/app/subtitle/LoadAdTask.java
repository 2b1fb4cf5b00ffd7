// Stand-in for the mobile ads SDK's task that loads a banner ad off the main thread (not served here).
package app.subtitle;

import V3.AdRequest;
import W3.BannerAdView;

public final class LoadAdTask implements Runnable {
    private final BannerAdView view;
    private final AdRequest request;

    public LoadAdTask(BannerAdView view, int kind, AdRequest request) {
        this.view = view;
        this.request = request;
    }

    @Override
    public void run() {
        view.adLoader.load(request);
    }
}
