// Stand-in for androidx.webkit.internal.ApiFeature (androidx.webkit, not served here), under the name
// the app's webkit code uses: one WebView feature, available when the WebView provider lists its
// internal name. The platform WebView lists none, so every feature answers "not supported" and the
// app takes its platform path.
package app.webkit.compat;

public class FragmentHomeBinding {
    public final int kind;
    public final String publicFeatureValue;
    public final String internalFeatureValue;

    public FragmentHomeBinding(int kind, String publicFeatureValue, String internalFeatureValue) {
        this.kind = kind;
        this.publicFeatureValue = publicFeatureValue;
        this.internalFeatureValue = internalFeatureValue;
    }

    public boolean isAvailable() {
        return FeatureSets.supportedFeatures.contains(this.internalFeatureValue);
    }
}
