// Stand-in for the measurement SDK's event logging interface (Google Analytics for Firebase, not served
// here): logs one event for an app id.
package app.measurement;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String appId, Bundle params, String name);
}
