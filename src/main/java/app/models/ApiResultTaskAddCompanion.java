package app.models;

import kotlinx.serialization.KSerializer;

public final class ApiResultTaskAddCompanion {
    /**
     * Returns ApiResultTaskAddSerializer.INSTANCE rather than a new serializer each call.
     */
    public final KSerializer serializer() {
        return ApiResultTaskAddSerializer.INSTANCE;
    }
}
