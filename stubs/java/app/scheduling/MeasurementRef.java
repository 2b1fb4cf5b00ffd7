// Stand-in for the measurement SDK's reference to its AppMeasurement (Google Analytics for Firebase,
// not served here), handed to the task that schedules an upload.
package app.scheduling;

import app.measurement.AppMeasurement;

public final class MeasurementRef {
    public final AppMeasurement measurement;

    public MeasurementRef(AppMeasurement measurement) {
        this.measurement = measurement;
    }
}
