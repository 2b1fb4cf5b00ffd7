/*
 * Returns the shared StorageUserSerializer instance for the model's Companion.
 */
package app.models;


public final class StorageUserCompanion {
    public final s8.a_2 serializer() {
        return StorageUserSerializer.INSTANCE;
    }
}
