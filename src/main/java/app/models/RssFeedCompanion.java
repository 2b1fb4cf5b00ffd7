/*
 * Returns the shared RssFeedSerializer.INSTANCE as the serializer for RssFeed.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class RssFeedCompanion {
    public final KSerializer serializer() {
        RssFeedSerializer serializer = RssFeedSerializer.INSTANCE;
        return serializer;
    }
}
