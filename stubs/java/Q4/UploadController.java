// Stand-in for Firebase Analytics' upload controller (com.google.firebase:firebase-analytics, not served
// here): nothing is uploaded, so a response is only logged.
package Q4;

import android.util.Log;

import java.util.Map;

public final class UploadController {
    public void handleNetworkResponse(String appId, int status, Throwable error, byte[] body, Map headers) {
        Log.d("FA", "Upload response for " + appId + ": status " + status + (error != null ? ", error " + error : ""));
    }
}
