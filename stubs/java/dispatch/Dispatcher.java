// Stand-in for the mobile ads SDK's internal task dispatcher (not served here): it runs tasks on a
// background thread.
package dispatch;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class Dispatcher implements Executor {
    private final Executor executor = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
