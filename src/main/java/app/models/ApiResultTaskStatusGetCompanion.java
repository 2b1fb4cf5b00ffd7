/*
 * Returns the shared ApiResultTaskStatusGetSerializer instance as this model's serializer.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class ApiResultTaskStatusGetCompanion {
    public final KSerializer serializer() {
        return ApiResultTaskStatusGetSerializer.INSTANCE;
    }
}
