package app.models;

import kotlinx.serialization.KSerializer;

public final class ApiResultTaskListActionCompanion {
    /**
     * Returns the shared serializer instance; it does not build a new one.
     */
    public final KSerializer serializer() {
        return ApiResultTaskListActionSerializer.INSTANCE;
    }
}
