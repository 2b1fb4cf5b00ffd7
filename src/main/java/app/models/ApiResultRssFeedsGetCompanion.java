package app.models;

import kotlinx.serialization.KSerializer;

public final class ApiResultRssFeedsGetCompanion {
    /**
     * Always returns the shared instance; no serializer is created per call.
     */
    public final KSerializer serializer() {
        return ApiResultRssFeedsGetSerializer.INSTANCE;
    }
}
