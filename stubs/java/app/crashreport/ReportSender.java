// Stand-in for Firebase Crashlytics' report sender and its settings loader (com.google.firebase:
// firebase-crashlytics, not served here). No settings server is reachable: loading settings completes with
// none, and no report is sent.
package app.crashreport;

import android.util.Log;

import T4.PendingTask;

public final class ReportSender {
    public final SettingsManager settingsManager = new SettingsManager();
    public final SettingsRequest settingsRequest;

    public ReportSender(String settingsUrl) {
        this.settingsRequest = new SettingsRequest(settingsUrl);
    }

    /** The task that waits for this sender's settings; none are ever fetched, so it is already complete. */
    public static PendingTask createSettingsTask(ReportSender sender) {
        return SettingsManager.completed(null);
    }

    public static final class SettingsRequest {
        public final String url;

        public SettingsRequest(String url) {
            this.url = url;
        }
    }

    public static final class SettingsManager {
        public PendingTask loadSettingsAsync(Object policy, String url) {
            Log.d("FirebaseCrashlytics", "Crash report settings are not loaded from " + url);
            return completed(null);
        }

        static PendingTask completed(Object result) {
            PendingTask task = new PendingTask();
            task.setResult(result);
            return task;
        }
    }
}
