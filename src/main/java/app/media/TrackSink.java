package app.media;

// media3's ForwardingTrackOutput under an invented name.
import androidx.media3.extractor.ForwardingTrackOutput;
import androidx.media3.extractor.TrackOutput;

public class TrackSink extends ForwardingTrackOutput {
    public TrackSink(TrackOutput output) {
        super(output);
    }
}
