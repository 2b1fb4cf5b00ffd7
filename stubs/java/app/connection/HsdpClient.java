// Stand-in for the mobile ads SDK's HSDP client (ads SDK, not served here): a client of the bound
// service connection (SpatialAudioController type 0), which it listens on for disconnects.
package app.connection;

public class HsdpClient {
    /** The service connection this client is registered with. */
    public final SpatialAudioController manager;

    public HsdpClient(SpatialAudioController manager) {
        this.manager = manager;
    }
}
