/*
 * Extends the media3 Matroska extractor to capture each TrackEntry's track number, TrackUID and
 * DefaultDuration into a shared WebmExtractor, and calls the superclass after its own work in
 * every override so normal extraction continues. The start of an entry clears the captured values,
 * integer elements fill them in, and the end of the entry stores the UID and a derived frame rate
 * under the track number, where FormatAdjustingTrackOutput later reads them.
 */
package app.media;

import androidx.media3.common.ParserException;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.text.SubtitleParser;

public final class TrackEntryParser extends MatroskaExtractor {
    public final WebmExtractor trackInfo;

    public TrackEntryParser(WebmExtractor webmExtractor, SubtitleParser.Factory factory) {
        super(factory, 0);
        this.trackInfo = webmExtractor;
    }

    // 174: TrackEntry end; stores the entry's TrackUID and frame rate by track number
    @Override
    public final void endMasterElement(int i) throws ParserException {
        if (i == 174) {
            WebmExtractor webmExtractor = this.trackInfo;
            // currentTrackIndex is reset to -1 at the start of each entry, so an entry without a
            // positive TrackNumber stores nothing.
            if (webmExtractor.currentTrackIndex > 0) {
                Number number = webmExtractor.cuePosition;
                if (number != null) {
                    webmExtractor.streamStates.put(webmExtractor.currentTrackIndex, number.longValue());
                }
                Number number2 = webmExtractor.clusterPosition;
                if (number2 != null) {
                    // DefaultDuration is nanoseconds per frame, so 41708333 gives about 23.976
                    // fps; rates above 1000, which come from durations under 1000000, are dropped.
                    double frameRate = 1.0E9d / ((double) number2.longValue());
                    Float rate = (frameRate <= 0.0d || frameRate > 1000.0d) ? null : Float.valueOf((float) frameRate);
                    if (rate != null) {
                        webmExtractor.trackStates.put(webmExtractor.currentTrackIndex, Float.valueOf(rate.floatValue()));
                    }
                }
            }
        }
        super.endMasterElement(i);
    }

    // 215: TrackNumber, 29637: TrackUID, 2352003: DefaultDuration
    @Override
    public final void integerElement(int i, long value) throws ParserException {
        WebmExtractor webmExtractor = this.trackInfo;
        if (i == 215) {
            webmExtractor.currentTrackIndex = (int) value;
        }
        if (i == 29637) {
            webmExtractor.cuePosition = value;
        }
        // Only positive durations are kept, so the division at the end of the entry never divides
        // by zero.
        if (i == 2352003 && value > 0) {
            webmExtractor.clusterPosition = value;
        }
        super.integerElement(i, value);
    }

    @Override
    public final void startMasterElement(int i, long contentPosition, long contentSize) throws ParserException {
        if (i == 174) {
            WebmExtractor webmExtractor = this.trackInfo;
            webmExtractor.currentTrackIndex = -1;
            webmExtractor.cuePosition = null;
            webmExtractor.clusterPosition = null;
        }
        super.startMasterElement(i, contentPosition, contentSize);
    }
}
