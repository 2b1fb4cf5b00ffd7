/*
 * Holds a torrent summary: base name, total size as a long, infohash as hex text, and a file list.
 * The no-argument constructor sets empty defaults and a new list. equals, hashCode and toString
 * use these four fields, and hashHex plays no part in any of them.
 */
package app.models;

import app.util.StringResources;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import format.TextFormat;

public final class TorrentSummary {
    public static final TorrentSummaryCompanion Companion = new TorrentSummaryCompanion();
    /**
     * Only index 3, the files list, has a lazily built serializer; the three null slots belong to
     * the other elements.
     */
    public static final Lazy[] childSerializers = {null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyReflectionProvider(2))};

    public String baseName;
    public long totalSize;
    public String infohashHex;
    /** infohashHex under the name the file selection's navigation reads; set on decoding. */
    public String hashHex = "";
    public List files;

    public TorrentSummary() {
        // Each instance gets its own ArrayList, so adding to one summary's files never shows up in
        // another's.
        ArrayList arrayList = new ArrayList();
        this.baseName = "";
        this.totalSize = 0L;
        this.infohashHex = "";
        this.files = arrayList;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TorrentSummary)) {
            return false;
        }
        TorrentSummary other = (TorrentSummary) o;
        if (!Intrinsics.areEqual(this.baseName, other.baseName)) {
            return false;
        }
        // totalSize is a primitive long, so it is compared by value and not through areEqual.
        if (this.totalSize != other.totalSize) {
            return false;
        }
        if (!Intrinsics.areEqual(this.infohashHex, other.infohashHex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.files, other.files)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // baseName's hash times 31 goes with totalSize into StringResources.combineLong. That
        // result goes with infohashHex into TextFormat.combine, and the hash of files is added
        // last.
        return this.files.hashCode() + TextFormat.combine(this.infohashHex, StringResources.combineLong(this.baseName.hashCode() * 31, 31, this.totalSize), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TorrentSummary(base_name=");
        sb.append(this.baseName);
        sb.append(", total_size=");
        sb.append(this.totalSize);
        sb.append(", infohash_hex=");
        sb.append(this.infohashHex);
        sb.append(", files=");
        sb.append(this.files);
        sb.append(")");
        return sb.toString();
    }

    // Leaves all fields unset.
    public TorrentSummary(int seen) {}
}
