package app.media;

import kotlinx.serialization.KSerializer;

/**
 * Every call returns the same shared serializer instance.
 */
public final class SubtitleAppearanceCompanion {
    public final KSerializer serializer() {
        return SubtitleAppearanceSerializer.INSTANCE;
    }
}
