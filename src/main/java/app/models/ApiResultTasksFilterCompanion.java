package app.models;


/**
 * Supplies ApiResultTasksFilterSerializer.INSTANCE as the serializer for ApiResultTasksFilter
 * through its Companion interface.
 */
public final class ApiResultTasksFilterCompanion implements ApiResultTasksFilter.Companion {
    public final s8.a_2 serializer() {
        return ApiResultTasksFilterSerializer.INSTANCE;
    }
}
