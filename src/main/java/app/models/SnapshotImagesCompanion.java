package app.models;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the single serializer instance for SnapshotImages.
 */
public final class SnapshotImagesCompanion {
    public final KSerializer serializer() {
        return SnapshotImagesSerializer.INSTANCE;
    }
}
