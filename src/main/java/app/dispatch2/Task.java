package app.dispatch2;

/**
 * Work that a holder runs later, e.g. an image view's fallback once its load has failed
 * (TaskRunnable kind 2).
 */
public interface Task {
    void execute();
}
