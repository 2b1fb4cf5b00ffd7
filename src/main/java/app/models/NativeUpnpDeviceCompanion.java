package app.models;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the single serializer instance for NativeUpnpDevice.
 */
public final class NativeUpnpDeviceCompanion {
    public final KSerializer serializer() {
        return NativeUpnpDeviceSerializer.INSTANCE;
    }
}
