/*
 * Companion for ApiResultTasksSort whose serializer call returns the shared
 * ApiResultTasksSortSerializer.INSTANCE.
 */
package app.models;


public final class ApiResultSerializerCompanion implements ApiResultTasksSort.Companion {
    public final s8.a_2 serializer() {
        return ApiResultTasksSortSerializer.INSTANCE;
    }
}
