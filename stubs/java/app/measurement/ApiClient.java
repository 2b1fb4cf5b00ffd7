// Stand-in for Firebase transport-runtime's event (wall-time) clock (com.google.android.datatransport, not
// served here), built by kind like the app's merged classes, under the name app.wrapper.TaggedHolder uses.
package app.measurement;

import app.timing.TimeSource;

public final class ApiClient implements TimeSource {
    public final int kind;

    public ApiClient(int kind) {
        this.kind = kind;
    }

    @Override
    public long getTime() {
        return System.currentTimeMillis();
    }
}
