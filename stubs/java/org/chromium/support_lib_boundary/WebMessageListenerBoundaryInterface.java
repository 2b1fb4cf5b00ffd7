// Stand-in for androidx.webkit's support-library boundary interface WebMessageListenerBoundaryInterface (androidx.webkit,
// not served here). The app's web views run on the platform WebView, which never calls it.
package org.chromium.support_lib_boundary;

import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

public interface WebMessageListenerBoundaryInterface extends FeatureFlagHolderBoundaryInterface {
    void onPostMessage(WebView view, InvocationHandler message, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxy);
}
