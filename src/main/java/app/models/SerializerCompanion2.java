package app.models;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion2 {
    /**
     * Returns the shared INSTANCE, so every call yields the same serializer object.
     */
    public final KSerializer serializer() {
        return ApiResultRssFeedGetItemsSerializer.INSTANCE;
    }
}
