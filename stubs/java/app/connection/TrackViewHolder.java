// Stand-in for the mobile ads SDK's death callback of a service connection (ads SDK, not served here):
// when the bound service dies, the connection drops it and tells its clients, on its own handler.
package app.connection;

import android.util.Log;

public final class TrackViewHolder implements DeathCallback {
    public final SpatialAudioController manager;

    public TrackViewHolder(SpatialAudioController manager) {
        this.manager = manager;
    }

    @Override
    public void binderDied() {
        Log.w("ServiceConnMgrImpl", "binderDied");
        manager.runOnHandler(() -> {
            if (manager.service != null) {
                manager.service = null;
                manager.notifyDisconnected();
            }
        });
    }
}
