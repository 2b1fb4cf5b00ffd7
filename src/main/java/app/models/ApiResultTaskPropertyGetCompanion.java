package app.models;

import kotlinx.serialization.KSerializer;

public final class ApiResultTaskPropertyGetCompanion {
    public final KSerializer serializer() {
        // Returns one shared serializer instance and allocates nothing per call.
        return ApiResultTaskPropertyGetSerializer.INSTANCE;
    }
}
