/*
 * serializer() returns the one shared ApiResultRssFeedsGetSerializer instance; no state.
 */
package app.models;


public final class ApiResultRssFeedsGetCompanion implements ApiResultRssFeedsGet.Companion {
    public final s8.a_2 serializer() {
        return ApiResultRssFeedsGetSerializer.INSTANCE;
    }
}
