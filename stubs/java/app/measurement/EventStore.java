// Stand-in for the measurement SDK's session and engagement tracker (Google Analytics for Firebase, not
// served here): whether the app is in the background and the session timer.
package app.measurement;

import android.os.SystemClock;

import app.scheduling.EventScheduler;

public final class EventStore extends MeasurementComponent {
    public boolean backgrounded;
    public final EventScheduler scheduler;
    public final EventScheduler sessionScheduler;
    public final Tracker tracker = new Tracker();

    public EventStore(AppMeasurement measurement) {
        super(measurement);
        this.scheduler = new EventScheduler(this, this::flushPending);
        this.sessionScheduler = scheduler;
    }

    public void ensureBackground() {
        checkOnWorkerThread();
    }

    /** Ends the engagement measured so far; the engagement time is only logged. */
    public void flushPending() {
        long now = SystemClock.elapsedRealtime();
        long engaged = now - scheduler.lastTime;
        scheduler.update(now, true, false);
        measurement.logger.verbose.log("Engagement time (not sent), ms", engaged);
    }

    /** The engagement tracker of the current screen; engagement is only logged. */
    public final class Tracker {
        public void reset() {
            measurement.logger.verbose.log("Engagement tracker reset");
        }
    }
}
