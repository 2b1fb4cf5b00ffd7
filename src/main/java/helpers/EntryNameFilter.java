package helpers;

import files.Path;

// Okio's ResourceFileSystem.keepPath (private in Okio) under a short name: class files are left out of a classpath
// root's index.
public final class EntryNameFilter {
    private EntryNameFilter() {
    }

    public static boolean accept(Path path) {
        return !path.path.name().toLowerCase(java.util.Locale.ROOT).endsWith(".class");
    }
}
