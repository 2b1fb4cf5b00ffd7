// Stand-in for Firebase Crashlytics' analytics event logger (com.google.firebase:firebase-crashlytics,
// not served here): passes an app exception or ad event bundle on to Firebase Analytics.
package app.breadcrumbs;

import android.os.Bundle;

public interface EventReceiver {
    void logAdImpression(Bundle bundle);
}
