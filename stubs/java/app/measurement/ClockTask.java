// Stand-in for the measurement SDK's upload alarm (Google Analytics for Firebase, not served here): one
// of the upload controller's parts; once initialized it reports uploads as ready to run.
package app.measurement;

public final class ClockTask {
    public final UploadController controller;
    public final int kind;
    public boolean initialized;

    public ClockTask(UploadController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
        controller.expectedComponents++;
    }

    public void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        initialized = true;
        controller.initializedComponents++;
        controller.clock = this;
    }

    public boolean isReady() {
        return initialized;
    }
}
