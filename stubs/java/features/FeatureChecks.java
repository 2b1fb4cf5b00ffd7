// Stand-in for androidx.webkit.WebViewFeature.isFeatureSupported (androidx.webkit, not served here): a
// feature is supported when the WebView provider lists it. The platform WebView lists none, so the
// answer is "not supported" and the app takes its platform path.
package features;

import app.webkit.compat.FeatureSets;

public final class FeatureChecks {
    private FeatureChecks() {
    }

    public static boolean isSupported(String feature) {
        return FeatureSets.supportedFeatures.contains(feature);
    }
}
