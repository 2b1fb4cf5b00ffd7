package app.models;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared serializer instance for ApiResultRssFeedRename.
 */
public final class ApiResultRssFeedRenameCompanion {
    public final KSerializer serializer() {
        return ApiResultRssFeedRenameSerializer.INSTANCE;
    }
}
