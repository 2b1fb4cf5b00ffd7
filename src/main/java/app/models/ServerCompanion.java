package app.models;

import kotlinx.serialization.KSerializer;

public final class ServerCompanion {
    /**
     * Returns the shared static ServerSerializer instance, the same object on every call.
     */
    public final KSerializer serializer() {
        return ServerSerializer.INSTANCE;
    }
}
