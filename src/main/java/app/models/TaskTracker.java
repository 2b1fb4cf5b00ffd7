package app.models;

/**
 * A tracker of a task: TaskTrackerSerializer creates it empty, then assigns every field.
 */
public final class TaskTracker {
    public static final TaskTrackerCompanion Companion = new TaskTrackerCompanion();

    public String name;
    public String status;
    public String flag;
}
