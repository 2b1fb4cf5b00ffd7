/*
 * Holds one record of a hash string, a long size, five int values and an imageUrls list, filled
 * from a bit mask that marks which arguments were supplied. The constructor picks either the
 * argument or a default for each field, and equals, hashCode and toString cover all eight fields
 * in declaration order.
 */
package app.models;
import I7.a_2;
import I7.e_2;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringResources;
import java.util.List;
import app.ui.ServiceProvider;

public final class SnapshotFile {
    public static final SnapshotFileCompanion Companion = new SnapshotFileCompanion();
    /**
     * Eight slots in field order; only slot 7, imageUrls, gets an entry, through a_2.c with
     * ServiceProvider(28).
     */
    public static final e_2[] childSerializers = {null, null, null, null, null, null, null, a_2.c(LazyThreadSafetyMode.PUBLICATION, new ServiceProvider(28))};

    public final String fileHash;

    public final long fileSize;

    public final int fileIndex;

    public final int snapshotFileIndex;

    public final int videoResolutionX;

    public final int videoResolutionY;

    public final int videoBitrate;

    public final List imageUrls;

    /**
     * Bits 1 to 128 follow the eight value parameters in order; e.g. seen = 3 keeps fileHash and
     * fileSize, sets fileIndex to -1, imageUrls to the empty list and the four other ints to 0.
     */
    public SnapshotFile(int seen, String fileHash, long fileSize, int fileIndex, int snapshotFileIndex, int videoResolutionX, int videoResolutionY, int videoBitrate, List imageUrls) {
        this.fileHash = (seen & 1) == 0 ? "" : fileHash;
        if ((seen & 2) == 0) {
            this.fileSize = 0L;
        } else {
            this.fileSize = fileSize;
        }
        if ((seen & 4) == 0) {
            // fileIndex alone defaults to -1, so an absent index is distinct from a supplied 0.
            this.fileIndex = -1;
        } else {
            this.fileIndex = fileIndex;
        }
        if ((seen & 8) == 0) {
            this.snapshotFileIndex = 0;
        } else {
            this.snapshotFileIndex = snapshotFileIndex;
        }
        if ((seen & 16) == 0) {
            this.videoResolutionX = 0;
        } else {
            this.videoResolutionX = videoResolutionX;
        }
        if ((seen & 32) == 0) {
            this.videoResolutionY = 0;
        } else {
            this.videoResolutionY = videoResolutionY;
        }
        if ((seen & 64) == 0) {
            this.videoBitrate = 0;
        } else {
            this.videoBitrate = videoBitrate;
        }
        if ((seen & 128) == 0) {
            // Kotlin's shared read-only empty list, so a defaulted imageUrls cannot be added to.
            this.imageUrls = EmptyList.INSTANCE;
        } else {
            this.imageUrls = imageUrls;
        }
    }

    /**
     * Primitive fields are compared with != and the String and list with Intrinsics.areEqual,
     * field by field until one differs.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SnapshotFile)) {
                return false;
            } else {
                SnapshotFile other = (SnapshotFile) obj;
                if (!Intrinsics.areEqual(this.fileHash, other.fileHash)) {
                    return false;
                } else if (this.fileSize != other.fileSize) {
                    return false;
                } else if (this.fileIndex != other.fileIndex) {
                    return false;
                } else if (this.snapshotFileIndex != other.snapshotFileIndex) {
                    return false;
                } else if (this.videoResolutionX != other.videoResolutionX) {
                    return false;
                } else if (this.videoResolutionY != other.videoResolutionY) {
                    return false;
                } else if (this.videoBitrate != other.videoBitrate) {
                    return false;
                } else if (!Intrinsics.areEqual(this.imageUrls, other.imageUrls)) {
                    return false;
                }
            }
        }
        return true;
    }

    public final int hashCode() {
        // Starts from fileHash's hash times 31, folds in fileSize with combineLongHash and each
        // int with combineIntHash, all with 31, then adds imageUrls' hash without a further
        // multiply.
        return this.imageUrls.hashCode() + StringResources.combineIntHash(this.videoBitrate, StringResources.combineIntHash(this.videoResolutionY, StringResources.combineIntHash(this.videoResolutionX, StringResources.combineIntHash(this.snapshotFileIndex, StringResources.combineIntHash(this.fileIndex, StringResources.combineLongHash(this.fileHash.hashCode() * 31, 31, this.fileSize), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        // Labels use snake_case except the last, imageUrls.
        return "SnapshotFile(file_hash=" + this.fileHash + ", file_size=" + this.fileSize + ", file_index=" + this.fileIndex + ", snapshot_file_index=" + this.snapshotFileIndex + ", video_resolution_x=" + this.videoResolutionX + ", video_resolution_y=" + this.videoResolutionY + ", video_bitrate=" + this.videoBitrate + ", imageUrls=" + this.imageUrls + ")";
    }
}
