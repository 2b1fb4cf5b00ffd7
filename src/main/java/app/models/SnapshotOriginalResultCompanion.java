package app.models;

import kotlinx.serialization.KSerializer;

/**
 * Companion of SnapshotOriginalResult, gives its serializer.
 */
public final class SnapshotOriginalResultCompanion {

    /**
     * Always returns the shared INSTANCE; nothing is built per call.
     */
    public final KSerializer serializer() {
        return SnapshotOriginalResultSerializer.INSTANCE;
    }
}
