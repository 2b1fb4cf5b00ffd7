// Stand-in for Firebase's analytics connector logging call (com.google.firebase:firebase-analytics, not
// served here): logs one event from an origin such as "clx" (Crashlytics).
package app.analytics;

import android.os.Bundle;

public interface AnalyticsLogger extends AnalyticsSink {
    void logEvent(String origin, Bundle params, String name);
}
