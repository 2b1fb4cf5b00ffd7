package zipfs;

import files.FileSystem;
import files.Path;

// Okio's internal ResourceFileSystem under a short name, as its classpath-roots scan reads it: the class loader, the
// system file system, and its root "/".
public final class ClassLoaderScan {
    public static final Path ROOT = new Path(okio.Path.get("/"));

    public final ClassLoader classLoader;
    public final FileSystem fileSystem;

    public ClassLoaderScan(ClassLoader classLoader, FileSystem fileSystem) {
        this.classLoader = classLoader;
        this.fileSystem = fileSystem;
    }
}
