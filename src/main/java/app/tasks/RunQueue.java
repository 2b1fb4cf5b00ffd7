package app.tasks;

// OkHttp's TaskQueue internals (the runner its tasks run on), as the merged
// app.connection.DispatchRunnable's library case (kind 5) names them.
public class RunQueue {
    public final QueueRunner runner;

    public RunQueue(QueueRunner runner) {
        this.runner = runner;
    }
}
