// Stand-in for the measurement SDK's upload receiver state (Google Analytics for Firebase, not served here): the last time an upload pass ran, held in memory.
package app.measurement;

import app.playback.LongPreference;

public final class ReceiverHelper {
    public final UploadController controller;
    public final LongPreference lastRunTime = new LongPreference(0L);
    public boolean initialized;

    public ReceiverHelper(UploadController controller) {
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
