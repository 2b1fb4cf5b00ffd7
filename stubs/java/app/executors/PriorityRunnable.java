// Stand-in for Firebase common's CustomThreadFactory (com.google.firebase:firebase-common, not served here), under
// the name app.download.TaskRunner uses (kind 3 runs a task with it): the thread priority and the optional
// StrictMode policy that each of its threads applies before running its task.
package app.executors;

import android.os.StrictMode;

public final class PriorityRunnable {
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public PriorityRunnable(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }
}
