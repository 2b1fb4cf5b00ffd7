// Stand-in for Firebase Analytics' measurement client (measurement SDK, not served here). It has no
// measurement module to bind, so dynamiteService stays null and queued work only runs and logs.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MeasurementService {
    /** The module a real client would bind; none here. */
    public interface DynamiteService {
        void registerOnMeasurementEventListener(MeasurementListener listener) throws RemoteException;
    }

    public final ArrayList listeners = new ArrayList();
    public DynamiteService dynamiteService;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void enqueue(Runnable task) {
        executor.execute(task);
    }
}
