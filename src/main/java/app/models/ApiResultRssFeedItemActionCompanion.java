/*
 * Supplies the serializer for ApiResultRssFeedItemAction by returning the shared
 * ApiResultRssFeedItemActionSerializer.instance instead of building a new one.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class ApiResultRssFeedItemActionCompanion {
    public final KSerializer serializer() {
        ApiResultRssFeedItemActionSerializer serializer = ApiResultRssFeedItemActionSerializer.instance;
        return serializer;
    }
}
