/*
 * Holds a task detail reply: a task, its detail and a minimum version string. Each is replaced by
 * a default when its bit in the presence mask is clear. Equality, hash and the text form use all
 * three instance fields, and the static ver_min constant is separate from the instance field
 * verMin.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;
import format.TextFormat;

public final class ApiResultTaskDetailGet {
    public static final ApiResultTaskDetailGetCompanion Companion = new ApiResultTaskDetailGetCompanion();

    public final Task task;
    public final TaskDetail taskDetail;
    /** The server version this request needs; the checks before sending read it by this name. */
    public static final String ver_min = "1.96";
    public final String verMin;

    /**
     * Bits 1, 2 and 4 of seen mark task, taskDetail and verMin. Seen 0 gives a Task built from
     * fixed arguments, a new TaskDetail and the same version literal as the ver_min constant.
     */
    public ApiResultTaskDetailGet(int seen, Task task, TaskDetail taskDetail, String verMin) {
        if ((seen & 1) == 0) {
            // The same Task arguments appear in ApiResultTaskFilesGetSerializer, where a task
            // equal to a Task built this way counts as the default.
            this.task = new Task(16383, null);
        } else {
            this.task = task;
        }
        if ((seen & 2) == 0) {
            this.taskDetail = new TaskDetail();
        } else {
            this.taskDetail = taskDetail;
        }
        if ((seen & 4) == 0) {
            this.verMin = "1.96";
        } else {
            this.verMin = verMin;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApiResultTaskDetailGet)) {
            return false;
        }
        ApiResultTaskDetailGet other = (ApiResultTaskDetailGet) o;
        if (!Intrinsics.areEqual(this.task, other.task)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taskDetail, other.taskDetail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verMin, other.verMin)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A nested multiply-by-31 combination in the order task, taskDetail, verMin, the same
        // fields that equals compares.
        return this.verMin.hashCode() + ((this.taskDetail.hashCode() + (this.task.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ApiResultTaskDetailGet(task=");
        sb.append(this.task);
        sb.append(", task_detail=");
        sb.append(this.taskDetail);
        sb.append(", ver_min=");
        return TextFormat.finish(sb, this.verMin, ")");
    }
}
