package app.models;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared serializer instance for Version.
 */
public final class VersionCompanion {
    public final KSerializer serializer() {
        return VersionSerializer.INSTANCE;
    }
}
