package app.models;

import kotlinx.serialization.KSerializer;

public final class ApiResultTaskDeleteCompanion {
    /**
     * Returns the shared serializer instance; nothing is created per call.
     */
    public final KSerializer serializer() {
        return ApiResultTaskDeleteSerializer.INSTANCE;
    }
}
