// Stand-in for Google Play services' telemetry logging client (play-services-base, not served here):
// the client of the telemetry service, once bound.
package telemetry;

import android.os.IInterface;

import client.ServiceClient;

public final class TelemetryClient extends ServiceClient {
    private final TelemetryService service;

    public TelemetryClient(TelemetryService service) {
        this.service = service;
    }

    @Override
    public IInterface getService() {
        return this.service;
    }
}
