/*
 * Returns the shared SnapshotFileSerializer.INSTANCE from serializer.
 */
package app.models;


public final class SnapshotFileCompanion {
    public final s8.a_2 serializer() {
        return SnapshotFileSerializer.INSTANCE;
    }
}
