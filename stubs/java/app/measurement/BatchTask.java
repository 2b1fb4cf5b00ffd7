// Stand-in for the measurement SDK's batch send to its measurement service (Google Analytics for
// Firebase, not served here). There is no service: running it writes a log line and sends nothing.
package app.measurement;

public final class BatchTask implements Runnable {
    public final MeasurementService2 service;
    public final BatchSession session;
    public final int kind;

    public BatchTask(MeasurementService2 service, BatchSession session, int kind) {
        this.service = service;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        service.measurement.logger.verbose.logPair(session.appId, kind, "Batch not sent, no measurement service. appId, kind");
    }
}
