package app.models;


/**
 * Returns the shared NativeListenedPortsSerializer.INSTANCE as the serializer for
 * NativeListenedPorts.
 */
public final class NativeListenedPortsCompanion {
    public final s8.a_2 serializer() {
        return NativeListenedPortsSerializer.INSTANCE;
    }
}
