/*
 * Gives callers the one shared TaskStatusSerializer instance as this model's serializer.
 */
package app.models;

public final class TaskStatusCompanion {
    public final s8.a_2 serializer() {
        return TaskStatusSerializer.instance;
    }
}
