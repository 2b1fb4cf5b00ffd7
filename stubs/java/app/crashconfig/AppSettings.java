// Stand-in for Firebase Crashlytics' fetched settings (com.google.firebase:firebase-crashlytics, not
// served here). No settings server is reachable, so the callers only test for their absence.
package app.crashconfig;

public final class AppSettings {
}
