package app.models;

import kotlinx.serialization.KSerializer;

public final class ApiResultSerializerCompanion {
    /**
     * Companion of ApiResultTasksSort; returns the ApiResultTasksSortSerializer singleton.
     */
    public final KSerializer serializer() {
        return ApiResultTasksSortSerializer.INSTANCE;
    }
}
