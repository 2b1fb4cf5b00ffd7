// Stand-in for androidx.webkit.internal.ProfileImpl (androidx.webkit, not served here): kind 19 wraps a
// WebView profile's boundary object as the app's profile type.
package shared;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;

import webkitapi.WebProfile;

public final class TypedWrapper implements WebProfile {
    public final int kind;
    public final ProfileBoundaryInterface boundary;

    public TypedWrapper(int kind, ProfileBoundaryInterface boundary) {
        this.kind = kind;
        this.boundary = boundary;
    }
}
