// Stand-in for Firebase Analytics' event listener that records the SDK's own errors as "_err" events
// (com.google.firebase:firebase-analytics, not served here).
package Q4;

import android.os.Bundle;

public interface ErrorRunnable {
    void onEvent(String origin, Bundle params, String name);
}
