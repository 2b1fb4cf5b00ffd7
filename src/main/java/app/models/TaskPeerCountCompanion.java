/*
 * Hands out the shared TaskPeerCountSerializer instance for peer count values.
 */
package app.models;


public final class TaskPeerCountCompanion {
    public final s8.a_2 serializer() {
        return TaskPeerCountSerializer.INSTANCE;
    }
}
