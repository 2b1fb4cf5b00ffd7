// Stand-in for androidx.webkit.internal.WebViewProviderFactory (androidx.webkit, not served here): the
// entry into a WebView APK's support library. getFeatures is what the app calls for the feature list.
package androidx.webkit.internal;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;

public interface WebViewProviderFactory {
    String[] getFeatures();

    StaticsBoundaryInterface getStatics();
}
