/*
 * Holds the images of a snapshot taken from one file of a task, along with the task hash, task
 * size, file index and an error code. One constructor rebuilds the object from a bit mask of the
 * fields that were read and gives each missing field a default. The other constructor makes an
 * image-free, error-free snapshot. equals, hashCode and toString all cover the same five fields.
 */
package app.models;

import java.util.List;

import app.ui.ServiceProvider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Images of a snapshot taken from a file of a task.
 */
public final class SnapshotImages {

    public static final SnapshotImagesCompanion Companion = new SnapshotImagesCompanion();

    public static final I7.e_2[] childSerializers;

    static {
        // Only slot 3, images, needs a lazily built element serializer, so the other four slots
        // stay null. The slot positions match field order.
        I7.e_2 lazy = I7.a_2.c(kotlin.LazyThreadSafetyMode.PUBLICATION, new ServiceProvider(29));
        childSerializers = new I7.e_2[]{null, null, null, lazy, null};
    }

    public final String taskHash;
    public final long taskSize;
    public final int snapshotFileIndex;
    public final List<SnapshotImage> images;
    /**
     * Error code, empty by default.
     */
    public final String errorCode;

    /**
     * Deserialization constructor: each bit of seen marks a field that was read, the others get their defaults.
     */
    public SnapshotImages(int seen, String taskHash, long taskSize, int snapshotFileIndex, List images, String errorCode) {
        // Bits 1, 2, 4, 8 and 16 stand for taskHash, taskSize, snapshotFileIndex, images and
        // errorCode.
        if ((seen & 1) == 0) {
            this.taskHash = "";
        } else {
            this.taskHash = taskHash;
        }
        if ((seen & 2) == 0) {
            this.taskSize = 0L;
        } else {
            this.taskSize = taskSize;
        }
        if ((seen & 4) == 0) {
            // A missing file index becomes -1, unlike the 0 given to a missing size.
            this.snapshotFileIndex = -1;
        } else {
            this.snapshotFileIndex = snapshotFileIndex;
        }
        if ((seen & 8) == 0) {
            // A missing image list takes the shared J7.q_2.C, the same value the short constructor
            // uses.
            this.images = J7.q_2.C;
        } else {
            this.images = images;
        }
        if ((seen & 16) == 0) {
            this.errorCode = "";
        } else {
            this.errorCode = errorCode;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SnapshotImages)) return false;
        SnapshotImages that = (SnapshotImages) other;
        if (!Intrinsics.areEqual(taskHash, that.taskHash)) return false;
        if (taskSize != that.taskSize) return false;
        if (snapshotFileIndex != that.snapshotFileIndex) return false;
        if (!Intrinsics.areEqual(images, that.images)) return false;
        if (!Intrinsics.areEqual(errorCode, that.errorCode)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on taskHash, images and errorCode directly, so all three must be
        // non-null. Longs and ints go through their boxed hashCode helpers.
        int result = taskHash.hashCode();
        result = result * 31 + Long.hashCode(taskSize);
        result = result * 31 + Integer.hashCode(snapshotFileIndex);
        result = result * 31 + images.hashCode();
        result = result * 31 + errorCode.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "SnapshotImages(task_hash=" + taskHash + ", task_size=" + taskSize + ", snapshot_file_index=" + snapshotFileIndex + ", images=" + images + ", error_code=" + errorCode + ")";
    }

    /**
     * Snapshot without images and without error.
     */
    public SnapshotImages(int snapshotFileIndex, long taskSize, String taskHash) {
        // The parameters arrive in reverse of field order. For example, new SnapshotImages(2,
        // 1024L, "abc") sets snapshotFileIndex 2, taskSize 1024 and taskHash "abc".
        this.taskHash = taskHash;
        this.taskSize = taskSize;
        this.snapshotFileIndex = snapshotFileIndex;
        this.images = J7.q_2.C;
        this.errorCode = "";
    }
}
