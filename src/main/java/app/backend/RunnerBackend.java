package app.backend;

// OkHttp's TaskRunner.Backend (the threads a task runner runs on), as the merged
// app.connection.DispatchRunnable's library case (kind 5) names it.
public interface RunnerBackend {
    void execute(Runnable runnable);
}
