// Stand-in for androidx.webkit's support-library boundary interface FeatureFlagHolderBoundaryInterface (androidx.webkit,
// not served here): the feature names a boundary object declares.
package org.chromium.support_lib_boundary;

public interface FeatureFlagHolderBoundaryInterface {
    String[] getSupportedFeatures();
}
