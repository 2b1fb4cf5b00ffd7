// Stand-in for the mobile ads SDK's debug logger (ads SDK, not served here): log lines only.
package g4;

import android.util.Log;

public final class z_2 {
    public static void k(String message) {
        Log.d("Ads", message);
    }
}
