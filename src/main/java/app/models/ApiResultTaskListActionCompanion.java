/*
 * Companion whose serializer() hands out the shared ApiResultTaskListActionSerializer instance.
 */
package app.models;


public final class ApiResultTaskListActionCompanion implements ApiResultTaskListAction.Companion {
    public final s8.a_2 serializer() {
        return ApiResultTaskListActionSerializer.INSTANCE;
    }
}
