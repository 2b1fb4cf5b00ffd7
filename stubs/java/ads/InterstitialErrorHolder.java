// Stand-in for the mobile ads SDK's interstitial load failure (not served here): delegate.listener is
// the listener that hears it.
package ads;

public final class InterstitialErrorHolder {
    public final Delegate delegate;

    public InterstitialErrorHolder(RemoteAdListener listener) {
        this.delegate = new Delegate(listener);
    }

    public static final class Delegate {
        public final RemoteAdListener listener;

        Delegate(RemoteAdListener listener) {
            this.listener = listener;
        }
    }
}
