// Stand-in for the measurement SDK's component base (Google Analytics for Firebase, not served here): a
// part of one AppMeasurement with a one-time initialization and the check that it runs on the
// measurement worker thread.
package app.measurement;

import app.connection.Component;

public class MeasurementComponent extends Component {
    public final AppMeasurement measurement;
    public final AppMeasurement owner;
    public boolean initialized;

    public MeasurementComponent(AppMeasurement measurement) {
        super(measurement == null ? new MeasurementRuntime() : measurement.runtime);
        this.measurement = measurement;
        this.owner = measurement;
    }

    public void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        initialized = true;
    }

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void requireInitialized() {
        checkInitialized();
    }

    public final void ensureInitialized() {
        checkInitialized();
    }

    public void checkOnWorkerThread() {
        measurement.triggerStore.checkOnWorkerThread();
    }
}
