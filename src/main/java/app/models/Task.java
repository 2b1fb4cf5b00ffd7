/*
 * Models one download task: its identity, type, status, name, sizes, optional permille progress,
 * transfer rates and error details. computeProgress prefers the reported permillage while the
 * status is hashing or moving, and otherwise divides the downloaded size by the selected size.
 * isComplete compares the same two sizes, while isStopped and isActive test the status against
 * fixed strings. Fields are public and mutable. The full constructor rejects null type, status,
 * name and error strings; guid, added time and permillage may be null.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import format.TextFormat;
import app.util.StringResources;
import kotlin.ranges.RangesKt;
import app.home.callbacks.JsonUtils;

public final class Task {

    public static final TaskCompanion Companion = new TaskCompanion();

    public int taskId;

    public String taskGuid;

    public String type;

    public String status;

    public String taskName;

    public String addedTime;

    public long totalSize;

    public long selectedSize;

    public long selectedDownloadedSize;

    public Integer permillage;

    public int downloadRate;

    public int uploadRate;

    public String errorCode;

    public String errorMessage;

    /**
     * Builds a default task with id 0, empty strings, zero sizes and rates, and null added time
     * and permillage. The guid argument is used only when the 2 bit of mask is clear, so mask
     * 16383 yields a null guid.
     */
    public Task(int mask, String taskGuid) {
        this(0, (mask & 2) != 0 ? null : taskGuid, "", "", "", null, 0L, 0L, 0L, null, 0, 0, "", "");
    }

    // Progress in permille (0..1000); never reports 0 once something is downloaded
    public final int computeProgress() {
        // While hashing or moving, a non-null permillage wins and is clamped to 0..1000, so 1200
        // gives 1000. A null permillage falls through to the size-based path.
        if (Intrinsics.areEqual(this.status, "hashing") || Intrinsics.areEqual(this.status, "moving")) {
            Integer num = this.permillage;
            if (num != null) {
                int intValue = num.intValue();
                return RangesKt.coerceIn(intValue, 0, 1000);
            }
        }
        long downloaded = this.selectedDownloadedSize;
        long selected = this.selectedSize;
        // A selected size of zero or less returns 0 before any division, which also keeps the
        // divisor below non-zero.
        if (selected <= 0) {
            return 0;
        }
        // A downloaded size at or past the selected size caps the result at 1000, so overshoot
        // never reports more than full.
        if (downloaded >= selected) {
            return 1000;
        }
        if (downloaded <= 0) {
            return 0;
        }
        // Multiplies before dividing to keep precision: 250 of 1000 bytes gives 250. Here
        // downloaded is below selected, so the result stays under 1000. A tiny share such as 1 of
        // 5000 bytes computes 0 and is lifted to 1 below.
        int progress = (int) ((downloaded * 1000) / selected);
        if (1 < progress) {
            return progress;
        }
        return 1;
    }

    public final boolean isComplete() {
        // Only a positive selected size that is fully downloaded counts as complete, so a task
        // with selected size 0 is never complete.
        if (this.selectedSize <= 0 || this.selectedDownloadedSize < this.selectedSize) {
            return false;
        }
        return true;
    }

    public final boolean isStopped() {
        // A complete non-BT task returns false whatever its status. Any other task, BT included,
        // is stopped only when its status is exactly "stopped".
        if (!Intrinsics.areEqual(this.type, "BT") && isComplete()) {
            return false;
        }
        return kotlin.collections.CollectionsKt.listOf("stopped").contains(this.status);
    }

    public final boolean isActive() {
        // Builds the list on each call and matches the status exactly, case included, against the
        // four active states.
        return CollectionsKt.listOf(new String[]{"starting", "running", "hashing", "moving"}).contains(this.status);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Task)) {
            return false;
        }
        Task task = (Task) obj;
        if (this.taskId != task.taskId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taskGuid, task.taskGuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, task.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, task.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taskName, task.taskName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addedTime, task.addedTime)) {
            return false;
        }
        if (this.totalSize != task.totalSize) {
            return false;
        }
        if (this.selectedSize != task.selectedSize) {
            return false;
        }
        if (this.selectedDownloadedSize != task.selectedDownloadedSize) {
            return false;
        }
        if (!Intrinsics.areEqual(this.permillage, task.permillage)) {
            return false;
        }
        if (this.downloadRate != task.downloadRate) {
            return false;
        }
        if (this.uploadRate != task.uploadRate) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorCode, task.errorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, task.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.taskId) * 31;
        String guid = this.taskGuid;
        int addedTimeHash = 0;
        // Nullable fields (taskGuid, addedTime, permillage) contribute 0. The non-null string
        // fields are hashed directly, relying on the constructor's checks; errorMessage contributes
        // 0 when null.
        int textHash = TextFormat.addHash(this.taskName, TextFormat.addHash(this.status, TextFormat.addHash(this.type, (result + (guid == null ? 0 : guid.hashCode())) * 31, 31), 31), 31);
        String addedTimeValue = this.addedTime;
        if (addedTimeValue != null) {
            addedTimeHash = addedTimeValue.hashCode();
        }
        // The chain follows declaration order (sizes total, selected, downloaded, then permillage,
        // rates and errors), so reordering the steps changes every hash.
        int sizeHash = StringResources.addLongHash(StringResources.addLongHash(StringResources.addLongHash((textHash + addedTimeHash) * 31, 31, this.totalSize), 31, this.selectedSize), 31, this.selectedDownloadedSize);
        Integer permillageValue = this.permillage;
        String errorMessageValue = this.errorMessage;
        return (errorMessageValue != null ? errorMessageValue.hashCode() : 0) + TextFormat.addHash(this.errorCode, StringResources.addIntHash(this.uploadRate, StringResources.addIntHash(this.downloadRate, (sizeHash + (permillageValue != null ? permillageValue.hashCode() : 0)) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        int taskId = this.taskId;
        String taskGuid = this.taskGuid;
        String type = this.type;
        String status = this.status;
        String taskName = this.taskName;
        String addedTime = this.addedTime;
        long totalSize = this.totalSize;
        long selectedSize = this.selectedSize;
        long selectedDownloadedSize = this.selectedDownloadedSize;
        Integer permillage = this.permillage;
        int downloadRate = this.downloadRate;
        int uploadRate = this.uploadRate;
        String errorCode = this.errorCode;
        String errorMessage = this.errorMessage;
        // Labels use the serial-style names such as task_id and task_guid, and follow declaration
        // order.
        StringBuilder builder = JsonUtils.startBuilder(taskId, "Task(task_id=", ", task_guid=");
        TextFormat.appendFields(builder, taskGuid, ", type=", type, ", status=");
        TextFormat.appendFields(builder, status, ", task_name=", taskName, ", added_time=");
        builder.append(addedTime);
        builder.append(", total_size=");
        builder.append(totalSize);
        StringResources.appendLong(builder, ", selected_size=", selectedSize, ", selected_downloaded_size=");
        builder.append(selectedDownloadedSize);
        builder.append(", permillage=");
        builder.append(permillage);
        builder.append(", download_rate=");
        builder.append(downloadRate);
        builder.append(", upload_rate=");
        builder.append(uploadRate);
        builder.append(", error_code=");
        builder.append(errorCode);
        builder.append(", error_message=");
        return TextFormat.finish(builder, errorMessage, ")");
    }

    /**
     * A null type, status, task_name, error_code or error_message throws in checkNotNullParameter
     * before any field is set.
     */
    public Task(int taskId, String taskGuid, String type, String status, String taskName, String addedTime, long totalSize, long selectedSize, long selectedDownloadedSize, Integer permillage, int downloadRate, int uploadRate, String errorCode, String errorMessage) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(taskName, "task_name");
        Intrinsics.checkNotNullParameter(errorCode, "error_code");
        Intrinsics.checkNotNullParameter(errorMessage, "error_message");
        this.taskId = taskId;
        this.taskGuid = taskGuid;
        this.type = type;
        this.status = status;
        this.taskName = taskName;
        this.addedTime = addedTime;
        this.totalSize = totalSize;
        this.selectedSize = selectedSize;
        this.selectedDownloadedSize = selectedDownloadedSize;
        this.permillage = permillage;
        this.downloadRate = downloadRate;
        this.uploadRate = uploadRate;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /**
     * Leaves every string and permillage null and every number zero, bypassing the non-null checks
     * of the full constructor.
     */
    public Task() {
    }
}
