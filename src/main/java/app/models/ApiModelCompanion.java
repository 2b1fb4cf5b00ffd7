package app.models;

import kotlinx.serialization.KSerializer;

public final class ApiModelCompanion {
    /**
     * Returns the shared SnapshotImagesSerializer.INSTANCE rather than building one per call.
     */
    public final KSerializer serializer() {
        return SnapshotImagesSerializer.INSTANCE;
    }
}
