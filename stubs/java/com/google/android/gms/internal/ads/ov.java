// Stand-in for the mobile ads SDK's web view message check (not served here). The SDK's own gmsg://
// messages are taken out of the page's navigation (there is no SDK here to answer them); every other
// URL goes on to the wrapped client.
package com.google.android.gms.internal.ads;

public final class ov {
    private ov() {
    }

    public static boolean n(String url) {
        return url != null && url.startsWith("gmsg://");
    }
}
