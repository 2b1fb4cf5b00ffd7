package app.extract;

import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;

// media3's ProgressiveMediaExtractor under an invented name.
public interface StreamExtractor extends ProgressiveMediaExtractor {
}
