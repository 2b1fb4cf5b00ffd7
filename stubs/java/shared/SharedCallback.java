// Stand-in for androidx.webkit.internal.WebMessagePortImpl (androidx.webkit, not served here): kind 19
// holds a message port's boundary object.
package shared;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

public final class SharedCallback {
    public final int kind;
    public WebMessagePortBoundaryInterface portBoundary;

    public SharedCallback(int kind) {
        this.kind = kind;
    }
}
