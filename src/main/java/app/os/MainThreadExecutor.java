package app.os;

import java.util.concurrent.Executor;

/**
 * An executor that runs its commands on the main (UI) thread.
 */
public interface MainThreadExecutor extends Executor {
}
