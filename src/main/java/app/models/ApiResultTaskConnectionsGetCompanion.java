package app.models;

import kotlinx.serialization.KSerializer;

/**
 * Companion of ApiResultTaskConnectionsGet, gives its serializer.
 */
public final class ApiResultTaskConnectionsGetCompanion {

    /**
     * Always returns the one shared INSTANCE; no new serializer per call.
     */
    public final KSerializer serializer() {
        return ApiResultTaskConnectionsGetSerializer.INSTANCE;
    }
}
