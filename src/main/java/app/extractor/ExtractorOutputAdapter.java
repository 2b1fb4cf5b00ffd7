package app.extractor;

// media3's ForwardingExtractorOutput under an invented name.
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.ForwardingExtractorOutput;

import app.media.TrackSink;
import app.media.TsSeekMap;

public class ExtractorOutputAdapter extends ForwardingExtractorOutput {
    public ExtractorOutputAdapter(ExtractorOutput output) {
        super(output);
    }

    public void setSeekMap(TsSeekMap seekMap) {
        seekMap(seekMap);
    }

    public TrackSink createTrack(int id, int type) {
        return new TrackSink(track(id, type));
    }

    /** The forwarded output holds nothing of its own to free. */
    public void release() {
    }
}
