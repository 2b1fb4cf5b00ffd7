// Stand-in for a static flags field of androidx.webkit (not served here) that the app's multi-process
// check reads before it asks the WebView. No flags are set on the platform WebView.
package webkitapi;

public final class WebViewCompatInfo {
    public static int flags;

    private WebViewCompatInfo() {
    }
}
