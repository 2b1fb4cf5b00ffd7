package U8;

import com.google.common.io.Files;

import java.io.File;
import java.io.IOException;

// File helpers under a short name: d makes a folder with its parents, e copies a file over another (Guava's Files.copy).
public final class b_2 {
    private b_2() {
    }

    public static void d(File folder) throws IOException {
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Unable to create folder " + folder);
        }
    }

    public static void e(File from, File to) throws IOException {
        Files.copy(from, to);
    }
}
