// Stand-in for the mobile ads SDK's log settings (not served here).
package adconfig;

import android.util.Log;

public final class AdLogConfig {
    public static int logLevel = Log.WARN;

    private AdLogConfig() {
    }
}
