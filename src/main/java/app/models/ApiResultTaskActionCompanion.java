package app.models;

import kotlinx.serialization.KSerializer;


public final class ApiResultTaskActionCompanion {
    /**
     * Always returns the single shared ApiResultTaskActionSerializer instance.
     */
    public final KSerializer serializer() {
        return ApiResultTaskActionSerializer.INSTANCE;
    }
}
