package app.models;


/**
 * Companion of ApiResultTaskConnectionsGet, gives its serializer.
 */
public final class ApiResultTaskConnectionsGetCompanion implements ApiResultTaskConnectionsGet.Companion {

    /**
     * Always returns the one shared INSTANCE; no new serializer per call.
     */
    public final s8.a_2 serializer() {
        return ApiResultTaskConnectionsGetSerializer.INSTANCE;
    }
}
