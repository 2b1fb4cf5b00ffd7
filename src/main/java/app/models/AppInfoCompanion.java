package app.models;

import kotlinx.serialization.KSerializer;

public final class AppInfoCompanion {
    /**
     * Returns the same shared serializer instance on every call.
     */
    public final KSerializer serializer() {
        return TaskDetailSerializer.INSTANCE;
    }
}
