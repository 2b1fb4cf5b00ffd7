package predicates;

import androidx.media3.extractor.metadata.id3.Id3Decoder;

// media3's Id3Decoder.FramePredicate under an invented name.
public interface FramePredicate extends Id3Decoder.FramePredicate {
}
