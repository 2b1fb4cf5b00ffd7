package extractor;

import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

// media3's DefaultExtractorInput (final) under an invented name, wrapping an extractor input: streamLength is its
// length, peekOffset the peek-buffer position it keeps privately (set to 0 where the ID3 peek resets).
public final class PeekableInput {
    public final ExtractorInput input;
    public final long streamLength;
    public int peekOffset;

    public PeekableInput(ExtractorInput input) {
        this.input = input;
        this.streamLength = input.getLength();
    }

    /** Its IOException (an EOFException at the end of input) passes unchanged, undeclared, as the peeker expects. */
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        try {
            return input.peekFully(target, offset, length, allowEndOfInput);
        } catch (IOException e) {
            throw PeekableInput.<RuntimeException>sneakyThrow(e);
        }
    }

    public boolean advancePeekPosition(int length, boolean allowEndOfInput) {
        try {
            return input.advancePeekPosition(length, allowEndOfInput);
        } catch (IOException e) {
            throw PeekableInput.<RuntimeException>sneakyThrow(e);
        }
    }

    public long getPeekPosition() {
        return input.getPeekPosition();
    }

    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
