package app.models;

import kotlinx.serialization.KSerializer;

public final class TaskStatusCompanion {
    /**
     * Returns the single TaskStatusSerializer created in that class's static block.
     */
    public final KSerializer serializer() {
        return TaskStatusSerializer.INSTANCE;
    }
}
