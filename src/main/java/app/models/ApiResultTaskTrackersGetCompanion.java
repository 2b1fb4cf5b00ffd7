package app.models;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared serializer instance for ApiResultTaskTrackersGet.
 */
public final class ApiResultTaskTrackersGetCompanion {
    public final KSerializer serializer() {
        return ApiResultTaskTrackersGetSerializer.INSTANCE;
    }
}
