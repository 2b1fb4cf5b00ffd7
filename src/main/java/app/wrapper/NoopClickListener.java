package app.wrapper;

// An Executor that hands each task to the wrapped executor service.
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class NoopClickListener implements Executor {
    public final ExecutorService executor;

    public NoopClickListener(ExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
