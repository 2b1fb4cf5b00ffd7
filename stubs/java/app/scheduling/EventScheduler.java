// Stand-in for the measurement SDK's session timer (Google Analytics for Firebase, not served here):
// start and last times of the current engagement and the job that ends it.
package app.scheduling;

import android.os.SystemClock;

import app.measurement.EventStore;
import app.measurement.JobScheduler;

public final class EventScheduler {
    public final EventStore store;
    public final JobScheduler job;
    public long startTime;
    public long lastTime;

    public EventScheduler(EventStore store, Runnable onTimeout) {
        this.store = store;
        this.job = new JobScheduler(onTimeout);
        this.startTime = this.lastTime = SystemClock.elapsedRealtime();
    }

    /** Adds the time since the last update to the engagement; returns whether any time passed. */
    public boolean update(long elapsedRealtime, boolean force, boolean keepStart) {
        long engaged = elapsedRealtime - lastTime;
        lastTime = elapsedRealtime;
        if (!keepStart) {
            startTime = elapsedRealtime;
        }
        return force || engaged > 0L;
    }
}
