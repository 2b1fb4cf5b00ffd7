/*
 * Companion for SnapshotImage; serializer returns the shared SnapshotImageSerializer.INSTANCE.
 */
package app.models;


public final class SnapshotImageCompanion {
    public final s8.a_2 serializer() {
        return SnapshotImageSerializer.INSTANCE;
    }
}
