package files;

import java.io.Closeable;
import java.io.IOException;

import okio.FileHandle;

// Okio's FileHandle under a short name (only Okio makes one, so this wraps it).
public final class ZipFile implements Closeable {
    public final FileHandle handle;

    public ZipFile(FileHandle handle) {
        this.handle = handle;
    }

    public long size() throws IOException {
        return handle.size();
    }

    public Source source(long fileOffset) throws IOException {
        return new Source(handle.source(fileOffset));
    }

    @Override
    public void close() throws IOException {
        handle.close();
    }
}
