// Stand-in for the measurement SDK's client of the Google Play services measurement service (Google
// Analytics for Firebase, not served here). No service is available: requests are built and their tasks
// run on the measurement worker, where they only log.
package app.measurement;

import android.content.ComponentName;

import java.util.concurrent.atomic.AtomicReference;

public final class MeasurementService2 extends MeasurementComponent {
    public MeasurementService2(AppMeasurement measurement) {
        super(measurement);
    }

    public boolean isServiceAvailable() {
        return false;
    }

    public void handleServiceDisconnected(ComponentName name) {
        measurement.logger.verbose.log("Measurement service disconnected", name);
    }

    public BatchSession buildRequest(boolean withUserData) {
        return new BatchSession(measurement.context.getPackageName(), System.currentTimeMillis(), withUserData);
    }

    public BatchSession buildSession(boolean withUserData) {
        return buildRequest(withUserData);
    }

    public BatchSession loadSession(boolean withUserData) {
        return buildRequest(withUserData);
    }

    public void ensureReady() {
        checkInitialized();
    }

    public void runRequest(Runnable task) {
        measurement.triggerStore.runTask(task);
    }

    public void runOnService(Runnable task) {
        measurement.triggerStore.runTask(task);
    }

    public void clearPending() {
        measurement.logger.verbose.log("No pending service requests to clear");
    }

    /** Asks the service for the app instance id; no service is available, so the reference stays empty. */
    public void fetchInto(AtomicReference result) {
        measurement.logger.verbose.log("No measurement service to fetch the app instance id from");
    }
}
