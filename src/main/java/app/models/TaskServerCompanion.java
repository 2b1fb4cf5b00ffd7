package app.models;

import kotlinx.serialization.KSerializer;

public final class TaskServerCompanion {
    /**
     * Companion accessor returning the shared TaskServerSerializer singleton instance.
     */
    public final KSerializer serializer() {
        return TaskServerSerializer.INSTANCE;
    }
}
