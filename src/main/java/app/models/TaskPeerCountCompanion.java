package app.models;

import kotlinx.serialization.KSerializer;

public final class TaskPeerCountCompanion {
    /**
     * Returns the shared TaskPeerCountSerializer singleton; nothing is built per call.
     */
    public final KSerializer serializer() {
        return TaskPeerCountSerializer.INSTANCE;
    }
}
