package app.models;

import kotlinx.serialization.KSerializer;

/**
 * Returns the one shared UserApiResultAccountGetSerializer instance on every call.
 */
public final class UserApiResultAccountGetCompanion {
    public final KSerializer serializer() {
        return UserApiResultAccountGetSerializer.INSTANCE;
    }
}
