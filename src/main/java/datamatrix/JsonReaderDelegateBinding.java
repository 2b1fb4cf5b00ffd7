// ZXing's datamatrix.decoder.Version under its short name (final in ZXing, so this wraps one).
package datamatrix;

import com.google.zxing.FormatException;
import com.google.zxing.datamatrix.decoder.Version;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Pairs a ZXing Version with its symbol and data-region sizes, read once into fields so callers
 * use plain ints.
 */
public final class JsonReaderDelegateBinding {
    // ZXing keeps its version table private; every symbol size it knows is found through getVersionForDimensions.
    public static final JsonReaderDelegateBinding[] VERSIONS = knownVersions();

    public final Version version;
    public final int symbolRows;
    public final int symbolColumns;
    public final int regionRows;
    public final int regionColumns;

    public JsonReaderDelegateBinding(Version version) {
        this.version = version;
        this.symbolRows = version.getSymbolSizeRows();
        this.symbolColumns = version.getSymbolSizeColumns();
        this.regionRows = version.getDataRegionSizeRows();
        this.regionColumns = version.getDataRegionSizeColumns();
    }

    /**
     * Probes every even row and column count from 8 to 144, which is 69 values each and 4761
     * calls; sizes that ZXing rejects throw FormatException and are left out.
     */
    private static JsonReaderDelegateBinding[] knownVersions() {
        List<Version> found = new ArrayList<>();
        for (int rows = 8; rows <= 144; rows += 2) {
            for (int columns = 8; columns <= 144; columns += 2) {
                try {
                    found.add(Version.getVersionForDimensions(rows, columns));
                } catch (FormatException notAVersion) {
                    // no symbol of this size
                }
            }
        }
        // The probe walks rows first, so without this sort the array's order would follow the row
        // count instead of ZXing's version numbering.
        found.sort(Comparator.comparingInt(Version::getVersionNumber));
        // Sized to the number of sizes found, so the array has no empty slots.
        JsonReaderDelegateBinding[] versions = new JsonReaderDelegateBinding[found.size()];
        for (int i = 0; i < versions.length; i++) {
            versions[i] = new JsonReaderDelegateBinding(found.get(i));
        }
        return versions;
    }
}
