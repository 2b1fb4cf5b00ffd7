// Stand-in for Firebase Crashlytics' set of background workers (com.google.firebase:firebase-crashlytics,
// not served here): the one worker that breadcrumbs and crash handling run on.
package crash;

import workers.Worker;

public final class CrashWorkers {
    public final Worker worker = new Worker();
}
