// Stand-in for Firebase Crashlytics' analytics event logger (com.google.firebase:firebase-crashlytics,
// not served here): logs the app exception event to Firebase Analytics.
package analyticsbridge;

import android.os.Bundle;

public interface AnalyticsEventLogger {
    void logAnalyticsEvent(Bundle event);
}
