package app.models;

import kotlinx.serialization.KSerializer;

public final class WebSocketProtocolDeviceCompanion {
    /**
     * Returns the shared static WebSocketProtocolDeviceSerializer instance, the same object on
     * every call.
     */
    public final KSerializer serializer() {
        return WebSocketProtocolDeviceSerializer.INSTANCE;
    }
}
