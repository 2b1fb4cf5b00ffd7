package app.models;


/**
 * Returns the shared VersionSerializer.INSTANCE as Version's serializer.
 */
public final class VersionCompanion {
    public final s8.a_2 serializer() {
        return VersionSerializer.INSTANCE;
    }
}
