/*
 * A mutable record of a finished task, holding its name, download time, average speed and id, plus
 * three alias fields. Equality, hashing and the text form use only the four primary fields, so the
 * aliases never affect comparisons.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;
import format.TextFormat;

public final class NativeTaskFinishInfo {
    public static final NativeTaskFinishInfoCompanion Companion = new NativeTaskFinishInfoCompanion();
    public String taskName;
    public String downloadTime;
    public String averageSpeed;
    public int taskId;

    /*
     * The task_finished handler reads the fields under these names: name is task_name, time
     * download_time and speed average_speed. The serializer sets them with syncAliases() after
     * decoding.
     */
    public String name;
    public String time;
    public String speed;

    /** Copies the decoded fields into the names the task_finished handler reads. */
    public final void syncAliases() {
        this.name = this.taskName;
        this.time = this.downloadTime;
        this.speed = this.averageSpeed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NativeTaskFinishInfo that)) {
            return false;
        }
        if (!Intrinsics.areEqual(taskName, that.taskName)) {
            return false;
        }
        if (!Intrinsics.areEqual(downloadTime, that.downloadTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(averageSpeed, that.averageSpeed)) {
            return false;
        }
        return taskId == that.taskId;
    }

    @Override
    public final int hashCode() {
        // taskName is dereferenced directly and must be non-null. downloadTime and averageSpeed
        // pass through TextFormat.hashCombine.
        var result = taskName.hashCode() * 31;
        result = TextFormat.hashCombine(downloadTime, result, 31);
        result = TextFormat.hashCombine(averageSpeed, result, 31);
        // The id is added last, without a further multiply by 31. Integer.hashCode returns the int
        // itself, so taskId 7 adds 7.
        return Integer.hashCode(taskId) + result;
    }

    @Override
    public final String toString() {
        var sb = new StringBuilder("NativeTaskFinishInfo(task_name=");
        sb.append(taskName);
        sb.append(", download_time=");
        sb.append(downloadTime);
        sb.append(", average_speed=");
        sb.append(averageSpeed);
        sb.append(", task_id=");
        return TextFormat.appendIntTail(sb, taskId, ")");
    }
}
