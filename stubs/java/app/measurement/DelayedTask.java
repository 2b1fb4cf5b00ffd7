// Stand-in for the measurement SDK's "app went to the background" task (Google Analytics for Firebase,
// not served here): the session timer and the times it was created with.
package app.measurement;

import app.scheduling.EventScheduler;

public final class DelayedTask {
    public final EventScheduler callbacks;
    public final long elapsedTime;
    public final Long timestamp;

    public DelayedTask(EventScheduler callbacks, long elapsedTime, long timestamp) {
        this.callbacks = callbacks;
        this.elapsedTime = elapsedTime;
        this.timestamp = timestamp;
    }
}
