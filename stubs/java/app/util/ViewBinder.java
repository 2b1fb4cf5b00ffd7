// Stand-in for the mobile ads SDK's display helpers (ads SDK, not served here), under the name the HSDP
// loading panel's resize step (app.connection.DispatchRunnable kind 0) uses.
package app.util;

import android.app.Activity;
import android.content.Context;

public final class ViewBinder {
    private ViewBinder() {
    }

    /** The height of the activity's display in pixels. */
    public static int getScreenHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    /** dp converted to pixels at the context's display density, rounded. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
