package scheduling;

// OkHttp's internal TaskRunner under an invented name; the library makes it final, so this wraps its shared instance.
public final class TaskRunner {
    public static final TaskRunner INSTANCE = new TaskRunner(okhttp3.internal.concurrent.TaskRunner.INSTANCE);

    public final okhttp3.internal.concurrent.TaskRunner runner;

    public TaskRunner(okhttp3.internal.concurrent.TaskRunner runner) {
        this.runner = runner;
    }
}
