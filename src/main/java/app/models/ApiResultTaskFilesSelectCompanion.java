package app.models;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the single serializer instance for ApiResultTaskFilesSelect.
 */
public final class ApiResultTaskFilesSelectCompanion {
    public final KSerializer serializer() {
        return ApiResultTaskFilesSelectSerializer.INSTANCE;
    }
}
