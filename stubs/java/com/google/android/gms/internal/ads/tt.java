// Stand-in for the mobile ads SDK's JavaScript message handler holder (ads SDK, not served by any
// registry), as the ad web view's message listener (app.webkit.compat.MultiTypeHandler) reads it:
// E is the handler that gets each message's method and data. Ads never fill, so no message arrives.
// app.library.MultiTypeHolder also names a Reed-Solomon polynomial (ZXing's GenericGFPoly) tt; that
// use is ZXing's and is not served by this class.
package com.google.android.gms.internal.ads;

public class tt {
    public jv E;
}
