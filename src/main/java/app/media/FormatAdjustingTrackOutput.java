/*
 * Wraps a TrackOutput so that formats can be completed from values a WebmExtractor collected,
 * while sample metadata and sample data pass straight through. format maps the track number to a
 * UID through streamStates, looks up a bitrate for that UID in seekPoints, and reads a frame rate
 * from trackStates. TrackEntryParser fills streamStates and trackStates, and a value is only
 * filled in if the maps already hold it when the format arrives.
 */
package app.media;

import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.TrackOutput;

import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class FormatAdjustingTrackOutput implements TrackOutput {

    public final TrackOutput delegate;
    /**
     * 1 fills a missing bitrate on every track; 2 fills a missing bitrate only for Dolby Vision
     * video and also fills a missing frame rate; any other value passes formats through unchanged.
     */
    public final int mode;
    public final TrackOutput output;
    public final WebmExtractor metadata;
    public final int trackNumber;

    public FormatAdjustingTrackOutput(TrackOutput trackOutput, WebmExtractor webmExtractor, int trackNumber, int mode) {
        this.delegate = trackOutput;
        this.metadata = webmExtractor;
        this.trackNumber = trackNumber;
        this.mode = mode;
        this.output = trackOutput;
    }

    @Override
    public final void sampleMetadata(long timeUs, int flags, int size, int offset, TrackOutput.CryptoData cryptoData) {
        this.output.sampleMetadata(timeUs, flags, size, offset, cryptoData);
    }

    @Override
    public final void format(Format format) {
        Intrinsics.checkNotNullParameter(format, "format");
        Format trackFormat2 = format;
        WebmExtractor webmExtractor = this.metadata;
        LinkedHashMap trackUids = webmExtractor.streamStates;
        Long item = (Long) trackUids.get(this.trackNumber);
        Integer num = null;
        if (item != null) {
            long trackUid = item.longValue();
            num = (Integer) webmExtractor.seekPoints.get(trackUid);
        }
        // A bitrate is added only when average and peak are both unset (zero or below); it becomes
        // the average, and peak is set to -1, media3's Format.NO_VALUE.
        if ((this.mode == 1 || (this.mode == 2 && kotlin.jvm.internal.Intrinsics.areEqual(trackFormat2.sampleMimeType, "video/dolby-vision")))
                && num != null && trackFormat2.averageBitrate <= 0 && trackFormat2.peakBitrate <= 0) {
            Format.Builder builder = trackFormat2.buildUpon();
            builder.setAverageBitrate(num);
            builder.setPeakBitrate(-1);
            trackFormat2 = builder.build();
        }
        Float item2 = (Float) webmExtractor.trackStates.get(this.trackNumber);
        if (this.mode == 2 && item2 != null && trackFormat2.frameRate <= 0.0f) {
            Format.Builder builder = trackFormat2.buildUpon();
            float floatValue = ((Number) item2).floatValue();
            // The frame rate must be -1 or positive; the values TrackEntryParser stores lie in (0,
            // 1000], so they pass.
            Preconditions.checkArgument(floatValue == -1.0f || floatValue > 0.0f);
            builder.setFrameRate(floatValue);
            trackFormat2 = builder.build();
        }
        this.delegate.format(trackFormat2);
    }

    @Override
    public final int sampleData(DataReader dataReader, int length, boolean allowEndOfInput, int part) throws IOException {
        Intrinsics.checkNotNullParameter(dataReader, "p0");
        return this.output.sampleData(dataReader, length, allowEndOfInput, part);
    }

    @Override
    public final void sampleData(ParsableByteArray data, int length, int part) {
        Intrinsics.checkNotNullParameter(data, "p0");
        this.output.sampleData(data, length, part);
    }
}
