package app.models;

import kotlinx.serialization.KSerializer;

public final class NativeDiskCacheConfigInfoCompanion {
    /**
     * Returns the same shared serializer instance on every call.
     */
    public final KSerializer serializer() {
        return NativeDiskCacheConfigInfoSerializer.INSTANCE;
    }
}
