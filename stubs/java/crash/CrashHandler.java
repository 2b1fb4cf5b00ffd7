// Stand-in for Firebase Crashlytics' crash controller (com.google.firebase:firebase-crashlytics, not
// served here): the workers that uncaught exceptions are handled on.
package crash;

public final class CrashHandler {
    public final CrashWorkers workers;

    public CrashHandler(CrashWorkers workers) {
        this.workers = workers;
    }
}
