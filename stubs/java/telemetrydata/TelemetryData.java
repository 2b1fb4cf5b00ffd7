// Stand-in for Google Play services' TelemetryData as the measurement SDK builds it (play-services-base,
// not served here): a config version and the API call records.
package telemetrydata;

import java.util.List;

public final class TelemetryData {
    public final int telemetryConfigVersion;
    public final List<MethodInvocation> methodInvocations;

    public TelemetryData(int telemetryConfigVersion, List<MethodInvocation> methodInvocations) {
        this.telemetryConfigVersion = telemetryConfigVersion;
        this.methodInvocations = methodInvocations;
    }
}
