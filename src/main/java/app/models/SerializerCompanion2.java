package app.models;


public final class SerializerCompanion2 {
    /**
     * Returns the shared INSTANCE, so every call yields the same serializer object.
     */
    public final s8.a_2 serializer() {
        return ApiResultRssFeedGetItemsSerializer.INSTANCE;
    }
}
