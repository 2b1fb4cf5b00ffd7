// Stand-in for Firebase Crashlytics' worker chain step (com.google.firebase:firebase-crashlytics, not
// served here): once the previous task in a worker's chain finishes, runs the job and returns its task.
package chain;

import java.util.concurrent.Callable;

import tasks.Continuation;
import tasks.Task;

public final class ChainedStep implements Continuation {
    public final int kind;
    public final Callable<Task> step;

    public ChainedStep(int kind, Callable<Task> step) {
        this.kind = kind;
        this.step = step;
    }

    @Override
    public Object then(Task task) {
        try {
            return this.step.call();
        } catch (Exception e) {
            Task failed = new Task();
            failed.setException(e);
            return failed;
        }
    }
}
