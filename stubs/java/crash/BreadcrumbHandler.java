// Stand-in for Firebase Crashlytics' breadcrumb event receiver (com.google.firebase:firebase-crashlytics,
// not served here): the core that analytics events are written to as breadcrumbs.
package crash;

public final class BreadcrumbHandler {
    public final CrashCore controller;

    public BreadcrumbHandler(CrashCore controller) {
        this.controller = controller;
    }
}
