/*
 * Companion for TaskServer; serializer returns the shared TaskServerSerializer.INSTANCE.
 */
package app.models;


public final class TaskServerCompanion {
    public final s8.a_2 serializer() {
        return TaskServerSerializer.INSTANCE;
    }
}
