/*
 * Returns the shared serializer for ApiResultTasksActionV2 through its companion object.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class ApiResultTasksActionV2Companion implements ApiResultTasksActionV2.Companion {
    public final KSerializer serializer() {
        return ApiResultTasksActionV2Serializer.INSTANCE;
    }
}
