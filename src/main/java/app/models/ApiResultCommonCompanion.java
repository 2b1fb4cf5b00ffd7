/*
 * Returns the single shared ApiResultCommonSerializer instance to callers needing this model's
 * serializer.
 */
package app.models;

public final class ApiResultCommonCompanion {
    public final s8.a_2 serializer() {
        return ApiResultCommonSerializer.instance;
    }
}
