package app.models;


/**
 * Returns the shared ApiResultTaskTrackersGetSerializer.INSTANCE for ApiResultTaskTrackersGet.
 */
public final class ApiResultTaskTrackersGetCompanion implements ApiResultTaskTrackersGet.Companion {
    public final s8.a_2 serializer() {
        return ApiResultTaskTrackersGetSerializer.INSTANCE;
    }
}
