// Stand-in for Firebase transport-runtime's uptime clock (com.google.android.datatransport, not served
// here), built by kind like the app's merged classes.
package app.measurement;

import android.os.SystemClock;

import app.timing.TimeSource;

public final class TaggedAction implements TimeSource {
    public final int kind;

    public TaggedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public long getTime() {
        return SystemClock.elapsedRealtime();
    }
}
