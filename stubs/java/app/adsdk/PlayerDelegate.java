// Stand-in for the mobile ads SDK's AdRequest as the app-open ad code names it (not served here). It
// carries nothing.
package app.adsdk;

public final class PlayerDelegate {
    public PlayerDelegate(RequestConfig builder) {
    }
}
