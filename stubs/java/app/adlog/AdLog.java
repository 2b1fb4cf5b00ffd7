// Stand-in for the mobile ads SDK's logger (not served here), under the name app.settings.TaggedHolder uses
// (adlog.AdLog elsewhere): log lines only.
package app.adlog;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
