/*
 * Hands callers the shared SnapshotImagesSerializer instance as this model's serializer.
 */
package app.models;

public final class ApiModelCompanion {
    public final s8.a_2 serializer() {
        return SnapshotImagesSerializer.INSTANCE;
    }
}
