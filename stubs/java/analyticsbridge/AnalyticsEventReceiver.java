// Stand-in for Firebase Crashlytics' analytics listener bridge (com.google.firebase:firebase-crashlytics,
// not served here): told of each analytics event with its origin.
package analyticsbridge;

import android.os.Bundle;

public interface AnalyticsEventReceiver {
    void onAnalyticsEvent(String origin, Bundle params);
}
