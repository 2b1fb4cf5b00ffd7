// Stand-in for Firebase transport-runtime's wall-time clock (com.google.android.datatransport, not
// served here), built by kind like the app's merged classes.
package app.measurement;

import app.timing.TimeSource;

public final class TaggedCallback implements TimeSource {
    public final int kind;

    public TaggedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public long getTime() {
        return System.currentTimeMillis();
    }
}
