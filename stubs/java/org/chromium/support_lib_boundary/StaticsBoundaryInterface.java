// Stand-in for androidx.webkit's support-library boundary interface StaticsBoundaryInterface (androidx.webkit,
// not served here): the WebView provider's static settings.
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
    boolean isMultiProcessEnabled();
}
