package app.common;

import java.util.concurrent.Executor;

/**
 * An executor that runs each command at once on the calling thread.
 */
public interface InlineExecutor extends Executor {
}
