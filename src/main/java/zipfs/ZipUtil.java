package zipfs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

import files.BufferedSource;
import okio.Path;
import okio.internal.ZipFilesKt;

// Okio's ZipFiles helpers under a short name: readEntry hands on to ZipFilesKt.readEntry; toHex and buildIndex are
// private in Okio, so they are done here as Okio does them.
public final class ZipUtil {
    private ZipUtil() {
    }

    public static ZipEntry readEntry(BufferedSource source) throws IOException {
        return new ZipEntry(ZipFilesKt.readEntry(source.source));
    }

    public static String toHex(int value) {
        return "0x" + Integer.toString(value, 16);
    }

    /** Every entry by its path, with a directory entry for each parent the archive does not list, "/" included. */
    public static LinkedHashMap buildIndex(List entries) {
        Path root = Path.get("/");
        LinkedHashMap<Path, okio.internal.ZipEntry> result = new LinkedHashMap<>();
        result.put(root, directory(root));
        List<ZipEntry> sorted = new ArrayList<>((List<ZipEntry>) entries);
        sorted.sort(Comparator.comparing(e -> e.entry.getCanonicalPath()));
        for (ZipEntry zipEntry : sorted) {
            okio.internal.ZipEntry entry = zipEntry.entry;
            if (result.put(entry.getCanonicalPath(), entry) != null) {
                continue;
            }
            okio.internal.ZipEntry child = entry;
            while (true) {
                Path parentPath = child.getCanonicalPath().parent();
                if (parentPath == null) {
                    break;
                }
                okio.internal.ZipEntry parentEntry = result.get(parentPath);
                if (parentEntry != null) {
                    parentEntry.getChildren().add(child.getCanonicalPath());
                    break;
                }
                parentEntry = directory(parentPath);
                result.put(parentPath, parentEntry);
                parentEntry.getChildren().add(child.getCanonicalPath());
                child = parentEntry;
            }
        }
        return result;
    }

    private static okio.internal.ZipEntry directory(Path path) {
        return new okio.internal.ZipEntry(path, true, "", -1L, -1L, -1L, -1, null, -1L);
    }
}
