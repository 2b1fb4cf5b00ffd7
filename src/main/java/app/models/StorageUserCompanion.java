package app.models;

import kotlinx.serialization.KSerializer;

/**
 * Returns the one shared StorageUserSerializer instance on every call.
 */
public final class StorageUserCompanion {
    public final KSerializer serializer() {
        return StorageUserSerializer.INSTANCE;
    }
}
