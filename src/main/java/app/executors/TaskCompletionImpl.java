package app.executors;

import app.futures.TaskCompletion;

/**
 * The task that a call on an executor completes, under the name TaskRunner kind 4 casts to; the
 * app's tasks.Task is it.
 */
public interface TaskCompletionImpl extends TaskCompletion {
}
