/*
 * Passes each Extractor call unchanged to one TsExtractor, so the sniff, init, read and seek state
 * all lives in that single instance.
 */
package app.media;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SniffFailure;
import androidx.media3.extractor.ts.TsExtractor;

import java.io.IOException;
import java.util.List;

// The extractor that app.wrapper.TaggedHolder's selectExtractors lets sniff first: it reads MPEG transport
// streams, handing on to media3's TsExtractor.
public final class PriorityExtractor implements Extractor {
    public final TsExtractor extractor = new TsExtractor();

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        return extractor.sniff(input);
    }

    @Override
    public List<SniffFailure> getSniffFailureDetails() {
        return extractor.getSniffFailureDetails();
    }

    @Override
    public void init(ExtractorOutput output) {
        extractor.init(output);
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        // Hands back TsExtractor's result code: continue, end of input, or a seek, in which case
        // seekPosition holds the byte offset to seek to.
        return extractor.read(input, seekPosition);
    }

    /**
     * Called when playback resumes from byte position; timeUs is the media time sought.
     */
    @Override
    public void seek(long position, long timeUs) {
        extractor.seek(position, timeUs);
    }

    @Override
    public void release() {
        extractor.release();
    }
}
