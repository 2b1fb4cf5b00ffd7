/*
 * Returns the single shared serializer for ApiResultTaskDetailGet.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class ApiResultTaskDetailGetCompanion {

    public final KSerializer serializer() {
        return ApiResultTaskDetailGetSerializer.INSTANCE;
    }
    
}
