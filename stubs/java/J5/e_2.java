// Stand-in for the mobile ads SDK's queued-task runnable of a service connection (ads SDK, not served
// here), under the name SpatialAudioController.postTask uses, built by kind like the app's merged classes.
// Kind 4 runs on the connection's handler: with the service bound the work runs at once; otherwise it
// waits in the connection's pending list and the service is bound. No ads service is installed here, so
// the binding fails and is logged.
package J5;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.List;

import app.connection.ServiceConnectionAdapter;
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
        // enabled marks a binding in progress; the disconnect step (DispatchRunnable kind 1) clears it.
        if (!owner.enabled) {
            owner.enabled = ((Context) owner.context).bindService((Intent) owner.observer,
                    new ServiceConnectionAdapter(owner), Context.BIND_AUTO_CREATE);
            if (!owner.enabled) {
                Log.w("ServiceConnMgrImpl", "bindService failed: " + owner.tag);
            }
        }
    }
}
