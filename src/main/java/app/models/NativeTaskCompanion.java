/*
 * Returns NativeTaskStoppedInfoSerializer.INSTANCE as the NativeTaskStoppedInfo serializer.
 */
package app.models;


public final class NativeTaskCompanion {
    public final s8.a_2 serializer() {
        return NativeTaskStoppedInfoSerializer.INSTANCE;
    }
}
