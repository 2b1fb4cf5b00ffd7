/*
 * Returns the single shared ApiResultTaskActionSerializer instance from each serializer() call.
 */
package app.models;

import serialization.KSerializer;

public final class ApiResultTaskActionCompanion {
    public final KSerializer serializer() {
        return ApiResultTaskActionSerializer.INSTANCE;
    }
}
