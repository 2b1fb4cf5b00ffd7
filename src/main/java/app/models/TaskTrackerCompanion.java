package app.models;


/**
 * Companion of TaskTracker, gives its serializer.
 */
public final class TaskTrackerCompanion {

    /**
     * Always returns the shared INSTANCE; nothing is built per call.
     */
    public final s8.a_2 serializer() {
        return TaskTrackerSerializer.INSTANCE;
    }
}
