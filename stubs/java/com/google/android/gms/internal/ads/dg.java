// Stand-in for the mobile ads SDK's ad event sink (ads SDK, not served here): an ad's web view takes
// events such as a finished precache. Ads never fill, so no ad is there to take one.
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface dg {
    void s(Map event);
}
