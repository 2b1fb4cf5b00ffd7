// Stand-in for the measurement SDK's service reconnect task (Google Analytics for Firebase, not served
// here). There is no service to bind to: running it writes a log line.
package app.measurement;

public final class ScheduledAction implements Runnable {
    public final MeasurementService2 service;
    public final int kind;

    public ScheduledAction(MeasurementService2 service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        service.measurement.logger.verbose.log("No measurement service to reconnect to");
    }
}
