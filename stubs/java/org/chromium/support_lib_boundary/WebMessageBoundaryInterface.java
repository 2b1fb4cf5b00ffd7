// Stand-in for androidx.webkit's support-library boundary interface WebMessageBoundaryInterface (androidx.webkit,
// not served here): a posted message with its ports.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebMessageBoundaryInterface {
    String getData();

    InvocationHandler getMessagePayload();

    InvocationHandler[] getPorts();
}
