// Stand-in for the measurement SDK's network state tracker (Google Analytics for Firebase, not served here): one of the upload controller's parts; whether it was registered.
package app.measurement;

public final class ConnectionTracker {
    public final UploadController controller;
    public boolean initialized;

    public ConnectionTracker(UploadController controller) {
        this.controller = controller;
        controller.expectedComponents++;
    }

    public void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        initialized = true;
        controller.initializedComponents++;
    }
}
