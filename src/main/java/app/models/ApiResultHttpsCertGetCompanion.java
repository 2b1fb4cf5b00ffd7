/*
 * Returns the single shared serializer for ApiResultHttpsCertGet.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class ApiResultHttpsCertGetCompanion {

    public final KSerializer serializer() {
        return ApiResultHttpsCertGetSerializer.INSTANCE;
    }
    
}
