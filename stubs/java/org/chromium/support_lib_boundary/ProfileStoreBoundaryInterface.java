// Stand-in for androidx.webkit's support-library boundary interface ProfileStoreBoundaryInterface (androidx.webkit,
// not served here): the WebView's store of named profiles.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;
import java.util.List;

public interface ProfileStoreBoundaryInterface {
    InvocationHandler getOrCreateProfile(String name);

    InvocationHandler getProfile(String name);

    List<String> getAllProfileNames();

    boolean deleteProfile(String name);
}
