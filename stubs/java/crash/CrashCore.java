// Stand-in for Firebase Crashlytics' core (com.google.firebase:firebase-crashlytics, not served here):
// its start time, from which breadcrumb times are measured, and its workers.
package crash;

public final class CrashCore {
    public final long startTime = System.currentTimeMillis();
    public final CrashWorkers workers = new CrashWorkers();
}
