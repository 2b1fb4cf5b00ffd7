// Stand-in for the Google Play services clock that the measurement SDK reads (not served here): the
// system's wall clock and elapsed realtime.
package app.clock;

import android.os.SystemClock;

public final class WallClock {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
