/*
 * Mutable holder for one task's progress: name, permillage, progress text, time left, average
 * speed and task id. Alias fields mirror four of these under other names and are filled only by
 * syncAliases. equals, hashCode and toString look at the six primary fields and ignore the
 * aliases.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;


public final class NativeTaskProgressInfo {

    public static final NativeTaskProgressInfoCompanion Companion = new NativeTaskProgressInfoCompanion();

    public String taskName;
    public int permillage;
    public String progress;
    public String leftTime;
    public String averageSpeed;
    public int taskId;

    /*
     * The task_progress handler reads the fields under these names: name is task_name, status the
     * progress text, time left_time and speed average_speed. The serializer sets them with
     * syncAliases() after decoding.
     */
    public String name;
    /**
     * Aliases stay null until syncAliases runs, and they hold stale values if the primary fields
     * change later.
     */
    public String status;
    public String time;
    public String speed;

    /** Copies the decoded fields into the names the task_progress handler reads. */
    public final void syncAliases() {
        // Copies one to one, so it must run after the primary fields are set. For example, after
        // taskName changes, name shows the old text until the next call.
        this.name = this.taskName;
        this.status = this.progress;
        this.time = this.leftTime;
        this.speed = this.averageSpeed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NativeTaskProgressInfo)) return false;
        NativeTaskProgressInfo that = (NativeTaskProgressInfo) other;
        // Only the primary fields are compared, so two objects with different aliases can still be
        // equal.
        if (!Intrinsics.areEqual(taskName, that.taskName)) return false;
        if (permillage != that.permillage) return false;
        if (!Intrinsics.areEqual(progress, that.progress)) return false;
        if (!Intrinsics.areEqual(leftTime, that.leftTime)) return false;
        if (!Intrinsics.areEqual(averageSpeed, that.averageSpeed)) return false;
        if (taskId != that.taskId) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // taskName, progress, leftTime and averageSpeed must be non-null here, since their
        // hashCode is called directly. The ints go through Integer.hashCode.
        int result = taskName.hashCode();
        result = result * 31 + Integer.hashCode(permillage);
        result = result * 31 + progress.hashCode();
        result = result * 31 + leftTime.hashCode();
        result = result * 31 + averageSpeed.hashCode();
        result = result * 31 + Integer.hashCode(taskId);
        return result;
    }

    @Override
    public String toString() {
        return "NativeTaskProgressInfo(task_name=" + taskName + ", permillage=" + permillage + ", progress=" + progress + ", left_time=" + leftTime + ", average_speed=" + averageSpeed + ", task_id=" + taskId + ")";
    }
}
