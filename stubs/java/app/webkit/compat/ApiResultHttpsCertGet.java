// Stand-in for androidx.webkit.internal.WebViewFeatureInternal (androidx.webkit, not served here),
// under the name the app's webkit code uses: the features it checks and the error an unsupported call
// throws.
package app.webkit.compat;

public final class ApiResultHttpsCertGet {
    public static final FragmentHomeBinding MULTI_PROCESS = new FragmentHomeBinding(0, "MULTI_PROCESS", "MULTI_PROCESS_QUERY");
    public static final FragmentHomeBinding MULTI_PROFILE = new FragmentHomeBinding(0, "MULTI_PROFILE", "MULTI_PROFILE");
    public static final FragmentHomeBinding WEB_MESSAGE_ARRAY_BUFFER = new FragmentHomeBinding(0, "WEB_MESSAGE_ARRAY_BUFFER", "WEB_MESSAGE_ARRAY_BUFFER");

    private ApiResultHttpsCertGet() {
    }

    public static UnsupportedOperationException unsupportedOperation() {
        return new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }
}
