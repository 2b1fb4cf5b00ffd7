/*
 * Maps media3's extractor output calls onto the app's own methods: track returns what createTrack
 * builds, seekMap wraps the map in a SeekIndex for onSeekMap, and endTracks calls onComplete.
 */
package app.media;

// media3's ExtractorOutput under an invented name, bridged to the real one.
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;

public interface ExtractorSink extends ExtractorOutput {
    TrackSink createTrack(int id, int type);

    void onSeekMap(SeekIndex seekMap);

    void onComplete();

    void release();

    @Override
    default TrackOutput track(int id, int type) {
        return createTrack(id, type);
    }

    @Override
    default void seekMap(SeekMap seekMap) {
        onSeekMap(new SeekIndex(seekMap));
    }

    @Override
    default void endTracks() {
        onComplete();
    }
}
