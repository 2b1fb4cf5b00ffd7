// Stand-in for Firebase transport-runtime's uptime clock (com.google.android.datatransport, not served here),
// built by kind like the app's merged classes, under the name app.wrapper.TaggedHolder uses.
package app.measurement;

import android.os.SystemClock;

import app.timing.TimeSource;

public final class ApiClock implements TimeSource {
    public final int kind;

    public ApiClock(int kind) {
        this.kind = kind;
    }

    @Override
    public long getTime() {
        return SystemClock.elapsedRealtime();
    }
}
