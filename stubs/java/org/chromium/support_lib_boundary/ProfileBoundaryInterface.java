// Stand-in for androidx.webkit's support-library boundary interface ProfileBoundaryInterface (androidx.webkit,
// not served here). The app only wraps it, so the type has no members.
package org.chromium.support_lib_boundary;

public interface ProfileBoundaryInterface {
}
