// Stand-in for the mobile ads SDK's queued-task runnable of a service connection (ads SDK, not served
// here), under the name SpatialAudioController.postTask uses, built by kind like the app's merged classes.
// Kind 4 runs on the connection's handler: with the service bound the work runs at once; otherwise it
// waits in the connection's pending list. No ads service is installed here, so no bind is tried; that is
// logged.
package J5;

import android.util.Log;

import java.util.List;

import app.connection.SpatialAudioController;

public final class e_2 implements Runnable {
    public final SpatialAudioController owner;
    public final int kind;
    public final Runnable work;

    public e_2(SpatialAudioController owner, int kind, Runnable work) {
        this.owner = owner;
        this.kind = kind;
        this.work = work;
    }

    @Override
    public void run() {
        if (owner.service != null) {
            work.run();
            return;
        }
        ((List) owner.extras).add(work);
        // No Play services here: the bind is not tried, so the queued work waits and the connection stays unbound.
        Log.w("ServiceConnMgrImpl", "bindService not available: " + owner.tag);
    }
}
