package app.models;

import kotlinx.serialization.KSerializer;

public final class NativeStatisticsCompanion {
    /**
     * Returns the shared NativeStatisticsSerializer singleton; nothing is built per call.
     */
    public final KSerializer serializer() {
        return NativeStatisticsSerializer.INSTANCE;
    }
}
