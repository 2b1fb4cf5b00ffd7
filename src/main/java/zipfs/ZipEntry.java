package zipfs;

import files.Path;

// Okio's internal ZipEntry under a short name, wrapping one: path is its canonical path, offset its local header's.
public final class ZipEntry {
    public final okio.internal.ZipEntry entry;
    public final Path path;
    public final long offset;

    public ZipEntry(okio.internal.ZipEntry entry) {
        this.entry = entry;
        this.path = new Path(entry.getCanonicalPath());
        this.offset = entry.getOffset();
    }
}
