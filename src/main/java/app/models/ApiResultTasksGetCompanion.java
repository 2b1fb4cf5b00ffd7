/*
 * serializer() returns the one shared ApiResultTasksGetSerializer instance; no state.
 */
package app.models;


public final class ApiResultTasksGetCompanion implements ApiResultTasksGet.Companion {
    public final s8.a_2 serializer() {
        return ApiResultTasksGetSerializer.INSTANCE;
    }
}
