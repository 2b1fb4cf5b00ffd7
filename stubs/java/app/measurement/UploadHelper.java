// Stand-in for the measurement SDK's upload helper (Google Analytics for Firebase, not served here): one of the upload controller's parts; it sends nothing.
package app.measurement;

public final class UploadHelper {
    public final UploadController controller;
    public boolean initialized;

    public UploadHelper(UploadController controller) {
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
