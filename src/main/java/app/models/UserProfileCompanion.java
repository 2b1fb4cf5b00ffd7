/*
 * Returns the shared UserProfileSerializer.INSTANCE as the serializer for UserProfile.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class UserProfileCompanion {
    public final KSerializer serializer() {
        return UserProfileSerializer.INSTANCE;
    }
}
