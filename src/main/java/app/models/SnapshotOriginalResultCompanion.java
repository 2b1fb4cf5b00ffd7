package app.models;


/**
 * Companion of SnapshotOriginalResult, gives its serializer.
 */
public final class SnapshotOriginalResultCompanion {

    /**
     * Always returns the shared INSTANCE; nothing is built per call.
     */
    public final s8.a_2 serializer() {
        return SnapshotOriginalResultSerializer.INSTANCE;
    }
}
