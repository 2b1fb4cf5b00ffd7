/*
 * Hands out the single ApiResultRssFeedItemsActionSerializer instance as this model's serializer.
 */
package app.models;


public final class ApiResultRssFeedItemsActionCompanion implements ApiResultRssFeedItemsAction.Companion {
    public final s8.a_2 serializer() {
        return ApiResultRssFeedItemsActionSerializer.INSTANCE;
    }
}
