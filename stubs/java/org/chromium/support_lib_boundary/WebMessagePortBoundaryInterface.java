// Stand-in for androidx.webkit's support-library boundary interface WebMessagePortBoundaryInterface (androidx.webkit,
// not served here). The app only holds ports, so the type has no members.
package org.chromium.support_lib_boundary;

public interface WebMessagePortBoundaryInterface {
}
