package app.models;

import kotlinx.serialization.KSerializer;

public final class ApiResultTasksFilterCompanion {
    /**
     * Returns the shared static ApiResultTasksFilterSerializer instance, the same object on every
     * call.
     */
    public final KSerializer serializer() {
        return ApiResultTasksFilterSerializer.INSTANCE;
    }
}
