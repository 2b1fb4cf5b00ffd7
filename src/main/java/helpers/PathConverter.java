package helpers;

import java.io.File;

import files.Path;

// Okio's Path.get(File) (Kotlin's File.toOkioPath) under a short name.
public final class PathConverter {
    private PathConverter() {
    }

    public static Path toPath(File file) {
        return new Path(okio.Path.get(file));
    }
}
