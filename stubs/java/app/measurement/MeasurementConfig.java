// Stand-in for the measurement SDK's config reader (Google Analytics for Firebase, not served here):
// flags read as their defaults since there is no config server.
package app.measurement;

import java.util.HashMap;
import java.util.Map;

public final class MeasurementConfig extends MeasurementComponent {
    /** Per-app settings that the config store reads; none are fetched. */
    public final Map<String, String> settings = new HashMap<>();
    public UploadConfig uploadConfig;

    public MeasurementConfig(AppMeasurement measurement) {
        super(measurement);
    }

    public boolean isRestricted() {
        return false;
    }

    public boolean isFlagEnabled(String appId, FlagSpec flag) {
        return Boolean.TRUE.equals(flag.get(null));
    }

    public long getLongFlag(String appId, FlagSpec flag) {
        return ((Long) flag.get(null)).longValue();
    }

    /** No collection setting is given in the manifest here. */
    public boolean hasExplicitCollectionSetting() {
        return false;
    }
}
