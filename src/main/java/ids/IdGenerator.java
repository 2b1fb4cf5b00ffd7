package ids;

import app.common.InlineExecutor;

/**
 * The tasks' inline executor (TaskDefaults.uniqueIdGenerator): runs each command at once on the
 * thread that hands it over, so a listener runs on the thread that completes the task.
 */
public final class IdGenerator implements InlineExecutor {
    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
