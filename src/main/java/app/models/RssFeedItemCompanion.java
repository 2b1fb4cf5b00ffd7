/*
 * Returns the shared RssFeedItemSerializer instance as this model's serializer.
 */
package app.models;


public final class RssFeedItemCompanion {
    public final s8.a_2 serializer() {
        return RssFeedItemSerializer.INSTANCE;
    }
}
