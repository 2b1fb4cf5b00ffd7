/*
 * Companion whose serializer() always returns the one shared
 * ApiResultRssFeedGetItemsSerializer.INSTANCE.
 */
package app.models;


public final class SerializerCompanion2 implements ApiResultRssFeedGetItems.Companion {
    public final s8.a_2 serializer() {
        return ApiResultRssFeedGetItemsSerializer.INSTANCE;
    }
}
