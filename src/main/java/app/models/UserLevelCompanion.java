package app.models;

import kotlinx.serialization.KSerializer;

public final class UserLevelCompanion {
    /**
     * Returns the same shared serializer instance on every call.
     */
    public final KSerializer serializer() {
        return UserLevelSerializer.INSTANCE;
    }
}
