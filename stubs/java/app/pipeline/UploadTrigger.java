// Stand-in for the measurement SDK's upload trigger (Google Analytics for Firebase, not served here):
// the upload controller whose pass it starts (see DispatchRunnable kind 14).
package app.pipeline;

import app.measurement.UploadController;

public final class UploadTrigger {
    public final UploadController controller;

    public UploadTrigger(UploadController controller) {
        this.controller = controller;
    }
}
