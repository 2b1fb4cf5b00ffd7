/*
 * Holds the result of fetching a snapshot image for a task. It carries the request id, task hash,
 * task size, snapshot file and image indexes, an originalMaxCount, an error code and the image as
 * base64 text. The mask constructor requires the first seven fields and defaults imageBase64 to
 * "". The other constructors build results in code, either with zero or empty trailing fields or
 * with every field given. copyWithErrorCode produces a copy that differs only in errorCode.
 * isSameTaskAs matches results on their identifying fields alone.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.util.StringResources;
import format.TextFormat;

public final class SnapshotOriginalResult {
    public static final SnapshotOriginalResultCompanion Companion = new SnapshotOriginalResultCompanion();

    public final String requestId;

    public final String taskHash;

    public final long taskSize;

    public final int snapshotFileIndex;

    public final int imageIndex;

    public final long originalMaxCount;

    public final String errorCode;

    public final String imageBase64;

    /**
     * The bits run from 1 for requestId through 2, 4, 8, 16 and 32 up to 64 for errorCode; 128
     * marks imageBase64.
     */
    public SnapshotOriginalResult(int seenFields, String requestId, String taskHash, long taskSize, int snapshotFileIndex, int imageIndex, long originalMaxCount, String errorCode, String imageBase64) {
        // the first seven fields are required
        if (127 != (seenFields & 127)) {
            // For example, a mask of 63 has no errorCode bit; 63 & 127 is 63, not 127, so this
            // branch runs. The mask, the required 127 and the descriptor are passed to w8.N.e. If
            // that call returns, the following throw null still stops construction before any
            // field is set.
            w8.N.e(seenFields, 127, SnapshotOriginalResultSerializer.INSTANCE.d());
            throw null;
        }
        this.requestId = requestId;
        this.taskHash = taskHash;
        this.taskSize = taskSize;
        this.snapshotFileIndex = snapshotFileIndex;
        this.imageIndex = imageIndex;
        this.originalMaxCount = originalMaxCount;
        this.errorCode = errorCode;
        // imageBase64 is the only field with a default, so a mask of 127 gives "".
        if ((seenFields & 128) == 0) {
            this.imageBase64 = "";
        } else {
            this.imageBase64 = imageBase64;
        }
    }

    /**
     * Fills originalMaxCount with 0 and both errorCode and imageBase64 with "".
     */
    public SnapshotOriginalResult(String requestId, String taskHash, long taskSize, int snapshotFileIndex, int imageIndex) {
        this(requestId, taskHash, taskSize, snapshotFileIndex, imageIndex, 0L, "", "");
    }

    public SnapshotOriginalResult(String requestId, String taskHash, long taskSize, int snapshotFileIndex, int imageIndex, long originalMaxCount, String errorCode, String imageBase64) {
        // A null requestId or taskHash throws here before any field is assigned.
        Intrinsics.checkNotNullParameter(requestId, "request_id");
        Intrinsics.checkNotNullParameter(taskHash, "task_hash");
        this.requestId = requestId;
        this.taskHash = taskHash;
        this.taskSize = taskSize;
        this.snapshotFileIndex = snapshotFileIndex;
        this.imageIndex = imageIndex;
        this.originalMaxCount = originalMaxCount;
        this.errorCode = errorCode;
        this.imageBase64 = imageBase64;
    }

    /**
     * All four string fields are null-checked before copying. Every other value is carried over
     * from the source unchanged, and errorCode is replaced.
     */
    public static SnapshotOriginalResult copyWithErrorCode(SnapshotOriginalResult snapshotOriginalResult, String errorCode) {
        String requestId = snapshotOriginalResult.requestId;
        Intrinsics.checkNotNullParameter(requestId, "request_id");
        String taskHash = snapshotOriginalResult.taskHash;
        Intrinsics.checkNotNullParameter(taskHash, "task_hash");
        Intrinsics.checkNotNullParameter(errorCode, "error_code");
        String imageBase64 = snapshotOriginalResult.imageBase64;
        Intrinsics.checkNotNullParameter(imageBase64, "image_base64");
        return new SnapshotOriginalResult(requestId, taskHash, snapshotOriginalResult.taskSize, snapshotOriginalResult.snapshotFileIndex, snapshotOriginalResult.imageIndex, snapshotOriginalResult.originalMaxCount, errorCode, imageBase64);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SnapshotOriginalResult)) {
            return false;
        }
        SnapshotOriginalResult snapshotOriginalResult = (SnapshotOriginalResult) obj;
        return Intrinsics.areEqual(this.requestId, snapshotOriginalResult.requestId) && Intrinsics.areEqual(this.taskHash, snapshotOriginalResult.taskHash) && this.taskSize == snapshotOriginalResult.taskSize && this.snapshotFileIndex == snapshotOriginalResult.snapshotFileIndex && this.imageIndex == snapshotOriginalResult.imageIndex && this.originalMaxCount == snapshotOriginalResult.originalMaxCount && Intrinsics.areEqual(this.errorCode, snapshotOriginalResult.errorCode) && Intrinsics.areEqual(this.imageBase64, snapshotOriginalResult.imageBase64);
    }

    public final int hashCode() {
        int hash = TextFormat.a(this.taskHash, this.requestId.hashCode() * 31, 31);
        // Folds all eight fields in declaration order, matching the fields equals compares.
        return this.imageBase64.hashCode() + TextFormat.a(this.errorCode, StringResources.c(StringResources.b(this.imageIndex, StringResources.b(this.snapshotFileIndex, StringResources.c(hash, 31, this.taskSize), 31), 31), 31, this.originalMaxCount), 31);
    }

    // same request and image; the task hash is compared ignoring case
    public final boolean isSameTaskAs(SnapshotOriginalResult snapshotOriginalResult) {
        // originalMaxCount, errorCode and imageBase64 are ignored, so a result matches its own
        // copyWithErrorCode copy. The task hashes "AB12" and "ab12" also match, but requestId must
        // match exactly.
        if (!Intrinsics.areEqual(this.requestId, snapshotOriginalResult.requestId) || !StringsKt.equals(this.taskHash, snapshotOriginalResult.taskHash, true) || this.taskSize != snapshotOriginalResult.taskSize || this.snapshotFileIndex != snapshotOriginalResult.snapshotFileIndex || this.imageIndex != snapshotOriginalResult.imageIndex) {
            return false;
        }
        return true;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SnapshotOriginalResult(request_id=");
        sb.append(this.requestId);
        sb.append(", task_hash=");
        sb.append(this.taskHash);
        sb.append(", task_size=");
        sb.append(this.taskSize);
        sb.append(", snapshot_file_index=");
        sb.append(this.snapshotFileIndex);
        sb.append(", image_index=");
        sb.append(this.imageIndex);
        sb.append(", original_max_count=");
        sb.append(this.originalMaxCount);
        sb.append(", error_code=");
        sb.append(this.errorCode);
        sb.append(", image_base64=");
        return TextFormat.h(sb, this.imageBase64, ")");
    }
}
