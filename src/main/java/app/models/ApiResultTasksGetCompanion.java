package app.models;

import kotlinx.serialization.KSerializer;

public final class ApiResultTasksGetCompanion {
    public final KSerializer serializer() {
        // Always returns the shared instance; no serializer is created per call.
        return ApiResultTasksGetSerializer.INSTANCE;
    }
}
