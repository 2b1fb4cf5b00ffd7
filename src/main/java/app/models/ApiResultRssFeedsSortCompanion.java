/*
 * Gives ApiResultRssFeedsSort's companion the single ApiResultRssFeedsSortSerializer.INSTANCE.
 */
package app.models;


public final class ApiResultRssFeedsSortCompanion implements ApiResultRssFeedsSort.Companion {
    public final s8.a_2 serializer() {
        return ApiResultRssFeedsSortSerializer.INSTANCE;
    }
}
