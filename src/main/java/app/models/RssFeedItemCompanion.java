package app.models;

import kotlinx.serialization.KSerializer;

public final class RssFeedItemCompanion {
    /**
     * Hands out the single shared serializer rather than creating one.
     */
    public final KSerializer serializer() {
        return RssFeedItemSerializer.INSTANCE;
    }
}
