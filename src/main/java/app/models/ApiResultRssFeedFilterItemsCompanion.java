package app.models;

import kotlinx.serialization.KSerializer;


public final class ApiResultRssFeedFilterItemsCompanion implements ApiResultRssFeedFilterItems.Companion {
    /**
     * Returns the shared serializer instance for ApiResultRssFeedFilterItems.
     */
    public final KSerializer serializer() {
        return ApiResultRssFeedFilterItemsSerializer.INSTANCE;
    }
}
