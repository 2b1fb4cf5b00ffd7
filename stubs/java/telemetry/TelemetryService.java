// Stand-in for Google Play services' telemetry service proxy (play-services-base, not served here).
package telemetry;

import android.os.IBinder;

import binder.BinderProxy;

public final class TelemetryService extends BinderProxy {
    public TelemetryService(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
