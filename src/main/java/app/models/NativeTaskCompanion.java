package app.models;

import kotlinx.serialization.KSerializer;

public final class NativeTaskCompanion {
    /**
     * Returns the shared NativeTaskStoppedInfoSerializer instance; nothing is created per call.
     */
    public final KSerializer serializer() {
        return NativeTaskStoppedInfoSerializer.INSTANCE;
    }
}
