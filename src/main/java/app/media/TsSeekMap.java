package app.media;

// media3's ForwardingSeekMap under an invented name, wrapping the seek map an extractor reported.
public class TsSeekMap extends SeekIndex {
    public TsSeekMap(SeekIndex seekMap) {
        super(seekMap);
    }
}
