// Stand-in for Firebase Crashlytics' fetched settings (com.google.firebase:firebase-crashlytics, not served
// here), under the name MultiTypeHolder uses (app.crashconfig.AppSettings under the name TaggedHolder uses).
// No settings server is reachable, so the callers only test for their absence.
package app.config;

public final class AppSettings {
}
