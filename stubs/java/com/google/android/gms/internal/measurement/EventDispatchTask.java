// Stand-in for Firebase Analytics' queued listener registration (measurement SDK, not served here).
// Analytics records nothing: without a measurement module the registration is only a log line.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

public final class EventDispatchTask implements Runnable {
    private final MeasurementService service;
    private final MeasurementListener listener;

    public EventDispatchTask(MeasurementService service, MeasurementListener listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public void run() {
        MeasurementService.DynamiteService module = service.dynamiteService;
        if (module == null) {
            Log.i("FA", "No measurement module: event listener " + listener.listener + " gets no events");
            return;
        }
        try {
            module.registerOnMeasurementEventListener(listener);
        } catch (RemoteException e) {
            Log.w("FA", "Failed to register event listener", e);
        }
    }
}
