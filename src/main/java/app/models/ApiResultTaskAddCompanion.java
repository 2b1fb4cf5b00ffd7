/*
 * Gives callers the shared ApiResultTaskAddSerializer instance as this model's serializer.
 */
package app.models;

public final class ApiResultTaskAddCompanion {
    public final s8.a_2 serializer() {
        return ApiResultTaskAddSerializer.INSTANCE;
    }
}
