// Stand-in for the mobile ads SDK's ad web view (ads SDK, not served here). Ads never fill, so none is
// ever made: only the members the app's overlay code calls are named.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

public abstract class xg extends WebView {
    public xg(Context context) {
        super(context);
    }

    /** The ad's context for its overlay. */
    public abstract Object b0();

    /** The view that stands in the layout. */
    public abstract View m0();

    /** Marks the view as shown in an overlay. */
    public abstract void L0(boolean inOverlay);
}
