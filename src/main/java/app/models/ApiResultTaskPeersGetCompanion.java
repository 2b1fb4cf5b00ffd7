package app.models;

import kotlinx.serialization.KSerializer;


public final class ApiResultTaskPeersGetCompanion implements ApiResultTaskPeersGet.Companion {
    /**
     * Returns the shared serializer instance for ApiResultTaskPeersGet.
     */
    public final KSerializer serializer() {
        return ApiResultTaskPeersGetSerializer.INSTANCE;
    }
}
