/*
 * Returns the single shared serializer for ApiResultVersionCheck.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class ApiResultVersionCheckCompanion {

    public final KSerializer serializer() {
        return ApiResultVersionCheckSerializer.INSTANCE;
    }

}
