// Stand-in for androidx.webkit's support-library boundary interface JsReplyProxyBoundaryInterface (androidx.webkit,
// not served here): the reply channel of a JavaScript message.
package org.chromium.support_lib_boundary;

public interface JsReplyProxyBoundaryInterface extends IsomorphicObjectBoundaryInterface {
}
