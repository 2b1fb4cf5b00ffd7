/*
 * Returns the shared UserSubscriberSerializer instance as this model's serializer.
 */
package app.models;


public final class UserSubscriberCompanion {
    public final s8.a_2 serializer() {
        return UserSubscriberSerializer.INSTANCE;
    }
}
