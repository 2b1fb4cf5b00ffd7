package app.tasks;

/**
 * The app's tasks.Task under the name app.settings.TaggedHolder gives the tasks it chains and hands
 * back. Every tasks.Task is one, so a PendingTask can be treated as a tasks.Task.
 */
public interface PendingTask {
}
