/*
 * Hands out the shared serializer instance for ApiResultRssFeedSortItems through its companion.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class ApiResultRssFeedSortItemsCompanion implements ApiResultRssFeedSortItems.Companion {
    public final KSerializer serializer() {
        return ApiResultRssFeedSortItemsSerializer.INSTANCE;
    }
}
