package app.models;

import kotlinx.serialization.KSerializer;

public final class WebSocketProtocolForwardCompanion {
    /**
     * Companion accessor returning the shared WebSocketProtocolForwardSerializer singleton
     * instance.
     */
    public final KSerializer serializer() {
        return WebSocketProtocolForwardSerializer.INSTANCE;
    }
}
