// Stand-in for an overlay the mobile ads SDK's HSDP client shows (ads SDK, not served here). Ads never
// fill, so no overlay is ever shown; the client only dismisses what it holds.
package app.connection;

public interface HsdpOverlay {
    /** Removes the overlay; reason says why (4: the bound service disconnected). */
    void dismiss(int reason);
}
