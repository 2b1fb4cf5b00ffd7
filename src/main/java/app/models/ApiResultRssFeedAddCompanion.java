/*
 * Returns the shared serializer instance for ApiResultRssFeedAdd through its Companion.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class ApiResultRssFeedAddCompanion {
    public final KSerializer serializer() {
        return ApiResultRssFeedAddSerializer.INSTANCE;
    }
}
