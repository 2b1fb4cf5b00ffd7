package app.models;

import kotlinx.serialization.KSerializer;

public final class TaskQueryCapabilitiesCompanion {
    public final KSerializer serializer() {
        // Always returns the shared instance; no serializer is created per call.
        return TaskQueryCapabilitiesSerializer.INSTANCE;
    }
}
