// Stand-in for the measurement SDK's upload result callbacks (Google Analytics for Firebase, not served here),
// under the name the analytics copy in app/measurement implements: the result of a batch upload, and of a
// requeued batch's upload. Nothing is uploaded, so neither is ever called by the stand-in.
package app.measurement;

import java.io.IOException;
import java.util.Map;

public interface UploadResultCallback {
    void onUploadComplete(String appId, int httpStatus, IOException exception, byte[] body, Map headers);

    void onUploadResult(int httpStatus, IOException exception, byte[] body);
}
