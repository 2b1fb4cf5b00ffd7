// Stand-in for the measurement SDK's upload result callback (Google Analytics for Firebase, not served
// here): hands a result back to its upload controller.
package app.measurement;

public final class UploadCallback {
    public final UploadController controller;

    public UploadCallback(UploadController controller) {
        this.controller = controller;
    }

}
