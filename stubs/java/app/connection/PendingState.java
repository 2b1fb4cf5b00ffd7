// Stand-in for the mobile ads SDK's HSDP client implementation (ads SDK, not served here): one shared
// client (SupportUtils.getInstance) with its service connection, its main-thread handler and the
// overlays it shows, which are dismissed when the service disconnects (DispatchRunnable kind 2).
package app.connection;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

public final class PendingState extends HsdpClient implements ApiClient {
    /** The bound service connection, the same object as manager. */
    public final SpatialAudioController connection;
    /** Overlays shown now, by key; only touched on the connection's handler. */
    public final HashMap<Object, HsdpOverlay> overlays = new HashMap<>();
    public PendingStateHandler handler;

    public PendingState(Context context, Intent intent) {
        this(new SpatialAudioController(context, "HsdpClient", intent, (BrowseFragment) null));
    }

    private PendingState(SpatialAudioController connection) {
        super(connection);
        this.connection = connection;
    }
}
