// Stand-in for Firebase transport-runtime's runtime as its generated factory builds it (com.google.android.
// datatransport, not served here): the event and uptime clocks, the scheduler, the uploader and the work
// initializer. Nothing is sent.
package app.transport;

import app.scheduling.WorkScheduler;
import app.timing.TimeSource;
import app.upload.BackStackEntry;
import app.upload.Uploader;

public final class TransportEngine {
    public final TimeSource eventClock;
    public final TimeSource uptimeClock;
    public final WorkScheduler scheduler;
    public final Uploader uploader;
    public final BackStackEntry initializer;

    public TransportEngine(TimeSource eventClock, TimeSource uptimeClock, WorkScheduler scheduler, Uploader uploader,
            BackStackEntry initializer) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.initializer = initializer;
    }
}
