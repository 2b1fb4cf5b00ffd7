package app.media;

// media3's ForwardingSeekMap under an invented name.
import androidx.media3.extractor.ForwardingSeekMap;
import androidx.media3.extractor.SeekMap;

public class SeekIndex extends ForwardingSeekMap {
    public SeekIndex(SeekMap seekMap) {
        super(seekMap);
    }
}
