package app.models;

import kotlinx.serialization.KSerializer;

public final class SnapshotImageCompanion {
    /**
     * Companion accessor returning the shared SnapshotImageSerializer singleton instance.
     */
    public final KSerializer serializer() {
        return SnapshotImageSerializer.INSTANCE;
    }
}
