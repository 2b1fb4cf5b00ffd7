package app.models;

import kotlinx.serialization.KSerializer;

public final class SnapshotFileCompanion {
    /**
     * Returns the single static serializer instance, so every call yields the same object.
     */
    public final KSerializer serializer() {
        return SnapshotFileSerializer.INSTANCE;
    }
}
