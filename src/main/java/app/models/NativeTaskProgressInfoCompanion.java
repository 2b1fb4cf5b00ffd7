/*
 * Hands callers the single shared NativeTaskProgressInfoSerializer instance for this model.
 */
package app.models;

public final class NativeTaskProgressInfoCompanion {
    public final s8.a_2 serializer() {
        return NativeTaskProgressInfoSerializer.instance;
    }

}
