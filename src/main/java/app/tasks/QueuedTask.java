package app.tasks;

// OkHttp's Task internals (its name, its queue and runOnce, which returns the delay in nanoseconds
// before it runs again or -1), as the merged app.connection.DispatchRunnable's library case (kind 5)
// names them.
public abstract class QueuedTask {
    public final String name;
    public RunQueue queue;

    protected QueuedTask(String name) {
        this.name = name;
    }

    public abstract long runOnce();
}
