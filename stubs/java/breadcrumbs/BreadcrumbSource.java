// Stand-in for Firebase Crashlytics' breadcrumb source interface (com.google.firebase:firebase-crashlytics,
// not served here): takes the receiver that breadcrumb events are handed to.
package breadcrumbs;

import crash.BreadcrumbHandler;

public interface BreadcrumbSource {
    void setEventReceiver(BreadcrumbHandler eventReceiver);
}
