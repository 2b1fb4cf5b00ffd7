// Stand-in for the measurement SDK's event front end (Google Analytics for Firebase, not served here):
// events and user properties are only written to the log; nothing is stored or uploaded.
package app.measurement;

import android.os.Bundle;

public final class AnalyticsEngine extends MeasurementComponent {
    public final AppMeasurement host;
    public boolean collectionDisabled;
    public volatile TriggerWatcher pendingTrigger;

    public AnalyticsEngine(AppMeasurement measurement) {
        super(measurement);
        this.host = measurement;
    }

    public void logEvent(long timeMillis, Bundle params, String origin, String name) {
        if (!collectionDisabled) {
            measurement.logger.verbose.logTriple("Logging event (not sent). origin, name, params", origin, name, params);
        }
    }

    public void setSessionProperty(long timeMillis, Object value, String origin, String name) {
        if (!collectionDisabled) {
            measurement.logger.verbose.logTriple("Setting user property (not sent). origin, name, value", origin, name, value);
        }
    }
}
