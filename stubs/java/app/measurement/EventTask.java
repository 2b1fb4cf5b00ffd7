// Stand-in for the measurement SDK's trigger registration task (Google Analytics for Firebase, not
// served here). There is no trigger service: it marks itself as the pending registration, logs, and
// clears the mark.
package app.measurement;

public final class EventTask implements Runnable {
    public final AnalyticsEngine analytics;
    public final int kind;

    public EventTask(AnalyticsEngine analytics, int kind) {
        this.analytics = analytics;
        this.kind = kind;
    }

    @Override
    public void run() {
        TriggerWatcher watcher = new TriggerWatcher(Thread.currentThread());
        analytics.pendingTrigger = watcher;
        analytics.measurement.logger.verbose.log("No trigger service to register triggers with");
        if (analytics.pendingTrigger == watcher) {
            analytics.pendingTrigger = null;
        }
    }
}
