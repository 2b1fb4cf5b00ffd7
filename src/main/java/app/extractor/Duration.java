package app.extractor;

import androidx.media3.extractor.SeekMap;

// media3's SeekMap under its short name.
public interface Duration extends SeekMap {
}
