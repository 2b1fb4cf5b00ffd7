// Stand-in for androidx.webkit.internal.WebViewGlueCommunicator (androidx.webkit, not served here),
// under the name the app's webkit code uses: it holds the WebView provider's factory. The app's web
// views run on the platform WebView, so the factory is the one for a WebView without a support library.
package app.webkit.compat;

import androidx.webkit.internal.IncompatibleApkWebViewProviderFactory;
import androidx.webkit.internal.WebViewProviderFactory;

public final class ApiResultRssFeedActionSerializer {
    public static final WebViewProviderFactory factory = new IncompatibleApkWebViewProviderFactory();

    private ApiResultRssFeedActionSerializer() {
    }
}
