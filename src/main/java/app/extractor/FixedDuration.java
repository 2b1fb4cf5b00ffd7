package app.extractor;

import androidx.media3.extractor.SeekMap;

// media3's SeekMap.Unseekable under its short name.
public class FixedDuration extends SeekMap.Unseekable implements Duration {
    public FixedDuration(long durationUs) {
        super(durationUs);
    }
}
