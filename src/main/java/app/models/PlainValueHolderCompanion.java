package app.models;

import kotlinx.serialization.KSerializer;

public final class PlainValueHolderCompanion {
    /**
     * Returns one shared serializer instance and allocates nothing per call.
     */
    public final KSerializer serializer() {
        return TaskConnectionSerializer.INSTANCE;
    }
}
