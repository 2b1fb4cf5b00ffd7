package app.models;

import kotlinx.serialization.KSerializer;

public final class ApiResultTaskServersGetCompanion implements ApiResultTaskServersGet.Companion {
    public final KSerializer serializer() {
        // Returns the same shared serializer instance on every call.
        return ApiResultTaskServersGetSerializer.INSTANCE;
    }
}
