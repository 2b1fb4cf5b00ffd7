package files;

import java.util.Map;

// Okio's ZipFileSystem under a short name (final in Okio, so this wraps one); the archive comment is not kept.
public final class ZipFileSystem {
    public final okio.ZipFileSystem fileSystem;

    public ZipFileSystem(Path zipPath, FileSystem fileSystem, Map entries) {
        this.fileSystem = new okio.ZipFileSystem(zipPath.path, fileSystem.fileSystem, entries, null);
    }
}
