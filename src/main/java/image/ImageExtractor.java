/*
 * Implements the extractor contract for a single still-image format chosen by the constructor:
 * type 1 means WebP and any other value means AVIF. seek, read and init all pass straight through
 * to the NavOptionsScope built for that MIME type. sniff checks the leading container bytes for
 * the chosen format.
 */
package image;

import extractors.DefaultExtractorInput;
import extractors.Extractor;
import extractors.ExtractorInput;
import extractors.ExtractorOutput;
import extractors.NavOptionsScope;
import extractors.PositionHolder;

import media.ParsableByteArray;

public final class ImageExtractor implements Extractor {
    public final ParsableByteArray buffer;
    public final NavOptionsScope extractor;
    public final int type;

    /**
     * Each type gets a 4-byte scratch buffer, which sniff uses to read one big-endian int at a
     * time.
     */
    public ImageExtractor(int type) {
        this.type = type;
        switch (type) {
            case 1:
                this.buffer = new ParsableByteArray(4);
                this.extractor = new NavOptionsScope("image/webp", -1, -1);
                break;
            default:
                this.buffer = new ParsableByteArray(4);
                this.extractor = new NavOptionsScope("image/avif", -1, -1);
                break;
        }
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Both branches forward to the same delegate, so seek, read and init all behave the same
        // whatever the type.
        switch (this.type) {
            case 0:
                this.extractor.seek(position, timeUs);
                return;
            default:
                this.extractor.seek(position, timeUs);
                return;
        }
    }

    @Override
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) {
        switch (this.type) {
            case 0:
                return this.extractor.read(extractorInput, positionHolder);
            default:
                return this.extractor.read(extractorInput, positionHolder);
        }
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        switch (this.type) {
            case 0:
                this.extractor.init(extractorOutput);
                return;
            default:
                this.extractor.init(extractorOutput);
                return;
        }
    }

    @Override
    public final void release() {
        int i = this.type;
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) {
        switch (this.type) {
            case 0: {
                // Skips the box size, then expects an 'ftyp' box with the 'avif' brand
                DefaultExtractorInput input = (DefaultExtractorInput) extractorInput;
                // The next 4 bytes are read only after the size field has been skipped. The brand
                // is read only if the box type matches, so a file that fails early consumes fewer
                // bytes.
                input.skipFully(4, false);
                ParsableByteArray scratch = this.buffer;
                scratch.setPosition(0);
                input.readFully(scratch.data, 0, 4, false);
                if (scratch.readInt() == 1718909296) {
                    // The position is reset before each read so that readInt decodes the freshly
                    // read 4 bytes from offset 0.
                    scratch.setPosition(0);
                    input.readFully(scratch.data, 0, 4, false);
                    if (scratch.readInt() == 1635150182) {
                        return true;
                    }
                }
                return false;
            }
            default: {
                // Expects a 'RIFF' header whose form type is 'WEBP'
                ParsableByteArray scratch = this.buffer;
                scratch.setPosition(0);
                DefaultExtractorInput input = (DefaultExtractorInput) extractorInput;
                input.readFully(scratch.data, 0, 4, false);
                // The 4-byte size field between the two tags is skipped only after the first tag
                // matches. A mismatch at either step returns false.
                if (scratch.readInt() == 1380533830) {
                    input.skipFully(4, false);
                    scratch.setPosition(0);
                    input.readFully(scratch.data, 0, 4, false);
                    if (scratch.readInt() == 1464156752) {
                        return true;
                    }
                }
                return false;
            }
        }
    }
}
