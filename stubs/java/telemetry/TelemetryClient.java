// Stand-in for Google Play services' telemetry logging client (play-services-base, not served here):
// the client of the telemetry service, once bound.
package telemetry;

import android.content.Context;
import android.os.IInterface;
import android.util.Log;

import api.ApiSettings;
import client.ServiceClient;
import tasks.Task;
import telemetrydata.ApiOptions;
import telemetrydata.TelemetryData;

public final class TelemetryClient extends ServiceClient {
    /** The telemetry API that clients of this kind are built for. */
    public static final Api API = new Api("ClientTelemetry.API");

    private final TelemetryService service;
    public Context context;
    public ApiOptions options;
    public ApiSettings settings;

    public TelemetryClient(TelemetryService service) {
        this.service = service;
    }

    @Override
    public IInterface getService() {
        return this.service;
    }

    /** A client built from the app's side: Play services are not on this device, so it is never bound. */
    public TelemetryClient(Context context, Api api, ApiOptions options, ApiSettings settings) {
        this.service = null;
        this.context = context;
        this.options = options;
        this.settings = settings;
    }

    /** Logs the call records to logcat; nothing is sent. The task completes at once. */
    public Task log(TelemetryData data) {
        if (Log.isLoggable("TelemetryClient", Log.DEBUG)) {
            Log.d("TelemetryClient", this.options.api + ": " + data.methodInvocations.size() + " call(s), config "
                    + data.telemetryConfigVersion);
        }
        Task task = new Task();
        task.setResult(null);
        return task;
    }

    /** The name of a Play services API. */
    public static final class Api {
        public final String name;

        public Api(String name) {
            this.name = name;
        }
    }
}
