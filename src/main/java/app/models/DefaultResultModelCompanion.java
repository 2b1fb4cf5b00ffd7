/*
 * Hands out UserConfigSerializer.instance as the serializer for DefaultResultModel's companion.
 */
package app.models;

public final class DefaultResultModelCompanion {
    public final s8.a_2 serializer() {
        return UserConfigSerializer.instance;
    }
}
