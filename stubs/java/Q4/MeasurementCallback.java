// Stand-in for Firebase Analytics' network response callback (com.google.firebase:firebase-analytics,
// not served here).
package Q4;

import java.io.IOException;
import java.util.Map;

public interface MeasurementCallback {
    void onNetworkResponse(String appId, int status, IOException error, byte[] body, Map headers);
}
