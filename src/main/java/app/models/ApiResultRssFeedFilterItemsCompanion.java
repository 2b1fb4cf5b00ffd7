/*
 * Companion that returns the shared serializer for ApiResultRssFeedFilterItems values.
 */
package app.models;

import strategies.DeserializationStrategy;

public final class ApiResultRssFeedFilterItemsCompanion implements ApiResultRssFeedFilterItems.Companion {
    public final DeserializationStrategy serializer() {
        return ApiResultRssFeedFilterItemsSerializer.instance;
    }
}
