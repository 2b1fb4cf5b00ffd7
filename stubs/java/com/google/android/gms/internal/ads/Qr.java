// Stand-in for the mobile ads SDK's ad web view bridge (ads SDK, not served here): it holds the handler
// that JavaScript messages from an ad's web view go to. Ads never fill, so none arrive.
package com.google.android.gms.internal.ads;

public final class Qr {
    public final Object D;

    public Qr(Object messageHandler) {
        this.D = messageHandler;
    }
}
