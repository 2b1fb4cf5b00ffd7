package id3;

import media.TagMetadata;
import predicates.FramePredicate;

// media3's Id3Decoder under its own name in an invented package, holding the real one: decode() takes
// the size first.
public final class Id3Decoder {
    public final androidx.media3.extractor.metadata.id3.Id3Decoder decoder;

    public Id3Decoder(FramePredicate framePredicate) {
        this.decoder = new androidx.media3.extractor.metadata.id3.Id3Decoder(framePredicate);
    }

    public TagMetadata decode(int size, byte[] data) {
        androidx.media3.common.Metadata metadata = decoder.decode(data, size);
        return metadata == null ? null : new TagMetadata(metadata);
    }
}
