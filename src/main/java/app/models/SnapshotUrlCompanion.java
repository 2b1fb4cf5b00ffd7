package app.models;


/**
 * Returns the shared SnapshotUrlSerializer instance for SnapshotUrl.
 */
public final class SnapshotUrlCompanion {
    public final s8.a_2 serializer() {
        return SnapshotUrlSerializer.INSTANCE;
    }
}
