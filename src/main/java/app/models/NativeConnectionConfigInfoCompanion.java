/*
 * Returns NativeConnectionConfigInfoSerializer.instance as this model's serializer.
 */
package app.models;

public final class NativeConnectionConfigInfoCompanion {
    public final s8.a_2 serializer() {
        return NativeConnectionConfigInfoSerializer.instance;
    }
}
