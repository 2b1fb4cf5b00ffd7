/*
 * Companion whose serializer() returns the shared NativeBtTrackerConfigInfoSerializer singleton
 * instance.
 */
package app.models;


public final class NativeBtTrackerConfigInfoCompanion {
    public final s8.a_2 serializer() {
        return NativeBtTrackerConfigInfoSerializer.INSTANCE;
    }
}
