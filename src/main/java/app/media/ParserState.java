/*
 * Mutable cursor, buffer and timestamp state for a parser that reads from source and collects
 * bytes in an output stream.
 */
package app.media;

import java.io.ByteArrayOutputStream;

public final class ParserState {
    public int offset;
    public byte[] buffer;
    public int bufferLength;
    public boolean eof;
    public final BooleanCallback source;
    public final byte[] chunk;
    public long lastTimestamp;
    public long lastStartTimestamp;
    public final ByteArrayOutputStream output;

    public ParserState(BooleanCallback source) {
        this.source = source;
        this.chunk = new byte[3];
        // Both timestamps start at Long.MIN_VALUE, which is below every other long value.
        this.lastTimestamp = 0x8000000000000000L;
        this.lastStartTimestamp = 0x8000000000000000L;
        this.output = new ByteArrayOutputStream();
    }
}
