package app.models;

import kotlinx.serialization.KSerializer;

public final class NativeConnectionConfigInfoCompanion {
    public final KSerializer serializer() {
        // Returns one shared serializer instance and allocates nothing per call.
        return NativeConnectionConfigInfoSerializer.INSTANCE;
    }
}
