package files;

import java.io.IOException;

// Okio's FileSystem under a short name, wrapping one; openReadOnly hands back its FileHandle under the short name.
public final class FileSystem {
    public final okio.FileSystem fileSystem;

    public FileSystem(okio.FileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }

    public ZipFile openReadOnly(Path file) throws IOException {
        return new ZipFile(fileSystem.openReadOnly(file.path));
    }
}
