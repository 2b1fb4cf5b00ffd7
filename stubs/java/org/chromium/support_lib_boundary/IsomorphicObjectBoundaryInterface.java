// Stand-in for androidx.webkit's support-library boundary interface IsomorphicObjectBoundaryInterface (androidx.webkit,
// not served here): a boundary object that keeps one app-side peer.
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface IsomorphicObjectBoundaryInterface {
    Object getOrCreatePeer(Callable<Object> creationCallable);
}
