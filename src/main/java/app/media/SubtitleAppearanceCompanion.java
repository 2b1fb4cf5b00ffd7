/*
 * Gives access to the singleton serializer for SubtitleAppearance.
 */
package app.media;

import serialization.Serializer;

public final class SubtitleAppearanceCompanion {
    public final Serializer serializer() {
        return SubtitleAppearanceSerializer.INSTANCE;
    }
}
