/*
 * serializer() returns the shared UserLevelSerializer.instance.
 */
package app.models;

public final class UserLevelCompanion {
    public final s8.a_2 serializer() {
        return UserLevelSerializer.instance;
    }
}
