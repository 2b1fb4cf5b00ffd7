/*
 * Passes little-endian integer reads, skips and UTF-8 reads straight to the wrapped Okio source,
 * so each call moves that source's position on; Okio throws EOFException when fewer bytes remain
 * than asked.
 */
package files;

import java.io.Closeable;
import java.io.IOException;

// Okio's BufferedSource under a short name, wrapping the one Okio.buffer makes.
public final class BufferedSource implements Closeable {
    public final okio.BufferedSource source;

    public BufferedSource(okio.BufferedSource source) {
        this.source = source;
    }

    public int readIntLe() throws IOException {
        return source.readIntLe();
    }

    public short readShortLe() throws IOException {
        return source.readShortLe();
    }

    public long readLongLe() throws IOException {
        return source.readLongLe();
    }

    public void skip(long byteCount) throws IOException {
        source.skip(byteCount);
    }

    public String readUtf8(long byteCount) throws IOException {
        return source.readUtf8(byteCount);
    }

    @Override
    public void close() throws IOException {
        // Closes the buffered source, and with it the source it buffers.
        source.close();
    }
}
