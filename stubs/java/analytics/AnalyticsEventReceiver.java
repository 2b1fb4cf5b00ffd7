// Stand-in for Firebase Crashlytics' analytics event receiver (com.google.firebase:firebase-crashlytics,
// not served here): gets each Firebase Analytics event to turn into a breadcrumb.
package analytics;

import android.os.Bundle;

public interface AnalyticsEventReceiver {
    void onEvent(String name, Bundle params);
}
