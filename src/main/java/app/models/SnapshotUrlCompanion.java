package app.models;

import kotlinx.serialization.KSerializer;

public final class SnapshotUrlCompanion {
    /**
     * Returns the shared serializer instance; nothing is created per call.
     */
    public final KSerializer serializer() {
        return SnapshotUrlSerializer.INSTANCE;
    }
}
