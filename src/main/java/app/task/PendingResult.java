package app.task;

import tasks.Task;

/**
 * The name app.wrapper.TaggedHolder gives the task that its app set ID request hands back: the
 * app's tasks.Task.
 */
public class PendingResult extends Task {
}
