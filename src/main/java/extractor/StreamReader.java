package extractor;

import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;
import java.io.UncheckedIOException;

// media3's DefaultExtractorInput state (its peek length and position) that CallbackAdapter's 192-byte packet
// reader touches; it wraps the real ExtractorInput, and an IOException from it comes out unchecked.
public final class StreamReader {
    public final ExtractorInput input;
    /** Bytes peeked ahead of the position; set to 0, the next call drops them (resetPeekPosition). */
    public int peekLength;
    /** The input's read position, as of the last call. */
    public long position;

    public StreamReader(ExtractorInput input) {
        this.input = input;
        this.position = input.getPosition();
    }

    /** Skips length bytes; false when the input ends first and allowEndOfInput is set. */
    public boolean skip(int length, boolean allowEndOfInput) {
        try {
            dropPeeked();
            boolean skipped = input.skipFully(length, allowEndOfInput);
            position = input.getPosition();
            return skipped;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Reads at most length bytes into buffer from offset; -1 at the end of input. */
    public int readInto(byte[] buffer, int offset, int length) {
        try {
            dropPeeked();
            int read = input.read(buffer, offset, length);
            position = input.getPosition();
            return read;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public long getPosition() {
        return input.getPosition();
    }

    private void dropPeeked() {
        if (peekLength == 0) {
            input.resetPeekPosition();
        }
    }
}
