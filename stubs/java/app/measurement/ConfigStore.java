// Stand-in for the measurement SDK's service config store (Google Analytics for Firebase, not served
// here). No Google Play services measurement service is on the device: its version reads 0 and the app
// is not eligible for trigger registration or immediate upload.
package app.measurement;

import java.util.Map;

public final class ConfigStore extends MeasurementComponent {
    public ConfigStore(AppMeasurement measurement) {
        super(measurement);
    }

    public long getServiceVersion() {
        return 0L;
    }

    public long getTriggerEligibility() {
        return 0L;
    }

    public boolean isImmediateUpload(String packageName, Map<String, String> settings) {
        return false;
    }
}
