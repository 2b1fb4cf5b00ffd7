package app.models;

import kotlinx.serialization.KSerializer;

/**
 * Companion of TaskTracker, gives its serializer.
 */
public final class TaskTrackerCompanion {

    /**
     * Always returns the shared INSTANCE; nothing is built per call.
     */
    public final KSerializer serializer() {
        return TaskTrackerSerializer.INSTANCE;
    }
}
