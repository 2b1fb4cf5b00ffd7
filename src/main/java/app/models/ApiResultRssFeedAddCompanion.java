package app.models;


/**
 * Returns the one shared ApiResultRssFeedAddSerializer instance on every call.
 */
public final class ApiResultRssFeedAddCompanion {
    public final s8.a_2 serializer() {
        return ApiResultRssFeedAddSerializer.INSTANCE;
    }
}
