/*
 * Returns the shared UserApiResultAccountGetSerializer instance for the model's Companion.
 */
package app.models;


public final class UserApiResultAccountGetCompanion {
    public final s8.a_2 serializer() {
        return UserApiResultAccountGetSerializer.INSTANCE;
    }
}
