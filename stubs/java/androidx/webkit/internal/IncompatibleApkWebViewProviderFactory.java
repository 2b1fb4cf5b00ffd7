// Stand-in for androidx.webkit.internal.IncompatibleApkWebViewProviderFactory (androidx.webkit, not
// served here): the factory used when the WebView offers no support library, as the platform WebView
// that the app's web views run on. It lists no features, and its statics are not there.
package androidx.webkit.internal;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;

public final class IncompatibleApkWebViewProviderFactory implements WebViewProviderFactory {
    private static final String[] EMPTY = new String[0];

    @Override
    public String[] getFeatures() {
        return EMPTY;
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }
}
