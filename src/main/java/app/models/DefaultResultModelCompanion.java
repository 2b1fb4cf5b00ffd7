package app.models;

import kotlinx.serialization.KSerializer;

public final class DefaultResultModelCompanion {
    /**
     * Returns one shared serializer instance and allocates nothing per call.
     */
    public final KSerializer serializer() {
        return UserConfigSerializer.INSTANCE;
    }
}
