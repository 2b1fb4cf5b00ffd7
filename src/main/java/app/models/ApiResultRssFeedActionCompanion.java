package app.models;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the single serializer instance for ApiResultRssFeedAction.
 */
public final class ApiResultRssFeedActionCompanion {
    public final KSerializer serializer() {
        return ApiResultRssFeedActionSerializer.INSTANCE;
    }
}
