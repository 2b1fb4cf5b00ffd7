package app.models;

import kotlinx.serialization.KSerializer;


public final class ApiResultTaskPeersGetCompanion {
    /**
     * Returns the shared serializer instance for ApiResultTaskPeersGet.
     */
    public final KSerializer serializer() {
        return ApiResultTaskPeersGetSerializer.INSTANCE;
    }
}
