// Stand-in for the mobile ads SDK's display helper (not served here): dp to pixels on the device.
package adutil;

import android.content.Context;
import android.util.TypedValue;

public final class DisplayUtil {
    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
