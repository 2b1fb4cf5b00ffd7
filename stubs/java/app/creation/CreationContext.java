// Stand-in for Firebase transport-runtime's creation context (com.google.android.datatransport, not served
// here): the application context and the wall and uptime clocks that a transport backend is made with.
package app.creation;

import android.content.Context;

import app.timing.TimeSource;

public final class CreationContext {
    public final Context applicationContext;
    public final TimeSource wallClock;
    public final TimeSource monotonicClock;

    public CreationContext(Context applicationContext, TimeSource wallClock, TimeSource monotonicClock) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
