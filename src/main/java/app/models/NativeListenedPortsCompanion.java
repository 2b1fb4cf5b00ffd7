package app.models;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared serializer instance for NativeListenedPorts.
 */
public final class NativeListenedPortsCompanion {
    public final KSerializer serializer() {
        return NativeListenedPortsSerializer.INSTANCE;
    }
}
