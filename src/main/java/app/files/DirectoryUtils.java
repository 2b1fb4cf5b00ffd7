package app.files;

import java.io.File;
import java.io.IOException;

/** File-tree helpers for the app's cache and download folders. */
public final class DirectoryUtils {
    private DirectoryUtils() {
    }

    /**
     * Deletes the file, or the folder with everything in it. A path that does not exist is no
     * error; a file that cannot be deleted throws.
     */
    public static void deleteRecursively(File file) throws IOException {
        if (!file.exists()) {
            return;
        }
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        if (!file.delete() && file.exists()) {
            throw new IOException("Cannot delete " + file);
        }
    }

    /** deleteRecursively under the name the file cache uses. */
    public static void delete(File file) throws IOException {
        deleteRecursively(file);
    }

    /** Creates the folder and its parents when missing; true when it exists afterwards. */
    public static boolean ensureDirectory(File dir) {
        return dir != null && (dir.isDirectory() || dir.mkdirs());
    }

    /** The bytes of the file, or of every file under the folder; 0 for a missing path. */
    public static long totalSize(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += totalSize(child);
            }
        }
        return total;
    }
}
