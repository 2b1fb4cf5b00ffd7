// Stand-in for Firebase transport-runtime's stored event metadata row (com.google.android.datatransport,
// not served here): one name and value.
package persistence;

import java.util.Objects;

public final class MetadataEntry {
    public final String name;
    public final String value;

    public MetadataEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MetadataEntry)) {
            return false;
        }
        MetadataEntry that = (MetadataEntry) o;
        return Objects.equals(name, that.name) && Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, value);
    }
}
