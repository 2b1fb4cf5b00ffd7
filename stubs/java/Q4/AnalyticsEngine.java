// Stand-in for Firebase Analytics' event logger (com.google.firebase:firebase-analytics, not served
// here): events are written to the log and sent nowhere.
package Q4;

import android.os.Bundle;
import android.util.Log;

public final class AnalyticsEngine {
    public final r0 owner;

    public AnalyticsEngine(r0 owner) {
        this.owner = owner;
    }

    public void logEventInternal(String origin, String name, Bundle params, boolean adjustParams, boolean checkRules, long timestampMillis) {
        Log.d("FA", "Logging event (not sent): origin=" + origin + ", name=" + name + ", params=" + params + ", at " + timestampMillis);
    }
}
