package app.models;

import kotlinx.serialization.KSerializer;

/**
 * Returns the one shared NativeUpnpMappingSerializer instance on every call.
 */
public final class NativeUpnpMappingCompanion {
    public final KSerializer serializer() {
        return NativeUpnpMappingSerializer.INSTANCE;
    }
}
