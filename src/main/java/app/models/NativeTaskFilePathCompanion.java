package app.models;

import kotlinx.serialization.KSerializer;

public final class NativeTaskFilePathCompanion {
    /**
     * Returns the single static serializer instance, so every call yields the same object.
     */
    public final KSerializer serializer() {
        return NativeTaskFilePathSerializer.INSTANCE;
    }
}
