package T4;

import tasks.Task;

/**
 * The name app.webkit.compat.MultiTypeHandler gives the task it builds for its type 22 (the task
 * that TaskCompletionSource listens on): a tasks.Task.
 */
public class PendingTask extends Task {
}
