// Stand-in for the measurement SDK's service call that reports an upload's status (Google Analytics for
// Firebase, not served here), under the name the analytics copy in app/measurement uses. No measurement
// service runs, so it only logs the status it would send.
package actions;

import app.measurement.BatchSession;
import app.measurement.EventListener;
import app.measurement.MeasurementService2;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final MeasurementService2 service;
    public final BatchSession session;
    public final EventListener event;

    public ActionRunnable(int kind, MeasurementService2 service, BatchSession session, EventListener event) {
        this.kind = kind;
        this.service = service;
        this.session = session;
        this.event = event;
    }

    @Override
    public void run() {
        this.service.measurement.logger.verbose.log("[sgtm] No measurement service for the upload status of row_id",
                this.event.rowId);
    }
}
