/*
 * serializer() returns the shared ApiResultTaskServersGetSerializer instance for
 * ApiResultTaskServersGet's companion.
 */
package app.models;

public final class ApiResultTaskServersGetCompanion implements ApiResultTaskServersGet.Companion {
    public final s8.a_2 serializer() {
        return ApiResultTaskServersGetSerializer.instance;
    }
}
