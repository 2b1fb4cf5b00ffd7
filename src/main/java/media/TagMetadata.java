package media;

import androidx.media3.common.Metadata;

// media3's Metadata under an invented name, holding the real one.
public final class TagMetadata {
    public final Metadata metadata;

    public TagMetadata(Metadata metadata) {
        this.metadata = metadata;
    }
}
