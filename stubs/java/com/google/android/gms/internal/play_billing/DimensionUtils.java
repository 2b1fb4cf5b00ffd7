// Stand-in for iconics-core's IconicsSize helpers (mikepenz iconics is not served) under the name the RSS feed
// list's icon callback calls: fromDp is IconicsSize.dp, resolved to pixels with the system's density, and
// toIconSize hands that pixel size to the drawable as it is.
package com.google.android.gms.internal.play_billing;

import android.content.res.Resources;

public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static int fromDp(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int toIconSize(int px) {
        return px;
    }
}
