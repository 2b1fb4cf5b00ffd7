// Stand-in for the mobile ads SDK's AdRequest.Builder as the app-open ad code names it (not served
// here). The int is the builder's construction flags; the stand-in ignores it.
package app.adsdk;

public final class RequestConfig {
    public RequestConfig(int flags) {
    }
}
