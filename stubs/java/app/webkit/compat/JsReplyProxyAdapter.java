// Stand-in for androidx.webkit.internal.JsReplyProxyImpl (androidx.webkit, not served here), under the
// name the app's webkit code uses: the app-side peer of a JavaScript reply channel.
package app.webkit.compat;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class JsReplyProxyAdapter {
    public final JsReplyProxyBoundaryInterface boundary;

    public JsReplyProxyAdapter(JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }
}
