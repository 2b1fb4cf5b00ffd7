package tasks;

import java.util.concurrent.Executor;

/**
 * The name app.support.TaggedWrapper and app.measurement.VariantHolder give the app's tasks.Task:
 * every Task is a PendingTask. It holds the cancel flag that they read and declares the calls that
 * they make, which Task implements.
 */
public abstract class PendingTask {
    public boolean canceled;

    public abstract boolean isSuccessful();

    /** The exception a failed task completed with, else null. */
    public abstract Exception getException();

    /** Hands the result to the listener on the executor once this task succeeds. */
    public abstract Task addListener(Executor executor, OnSuccessListener listener);

    /** Runs the continuation once this task completes; see Task.continueWithTask. */
    public abstract Task continueWithTask(Executor executor, Continuation continuation);
}
