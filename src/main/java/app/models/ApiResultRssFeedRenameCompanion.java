/*
 * Returns the shared ApiResultRssFeedRenameSerializer.INSTANCE as this type's serializer.
 */
package app.models;


public final class ApiResultRssFeedRenameCompanion {
    public final s8.a_2 serializer() {
        return ApiResultRssFeedRenameSerializer.INSTANCE;
    }
}
