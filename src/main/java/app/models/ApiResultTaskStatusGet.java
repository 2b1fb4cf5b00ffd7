package app.models;

import format.TextFormat;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResultTaskStatusGet {
    public static final ApiResultTaskStatusGetCompanion Companion = new ApiResultTaskStatusGetCompanion();
    public final Task task;
    public final TaskStatus taskStatus;
    /** The server version this request needs; the checks before sending read it by this name. */
    public static final String ver_min = "1.96";
    public final String verMin;

    /**
     * Bits 1, 2 and 4 mark task, taskStatus and verMin as present, and each absent one is replaced
     * by a default. For example, seenFields 5 keeps task and verMin but builds a fresh
     * TaskStatus.
     */
    public ApiResultTaskStatusGet(int seenFields, Task task, TaskStatus taskStatus, String verMin) {
        if ((seenFields & 1) == 0) {
            task = new Task(16383, null);
        }

        this.task = task;
        if ((seenFields & 2) == 0) {
            taskStatus = new TaskStatus();
        }

        this.taskStatus = taskStatus;
        taskStatus.fillFromTask(task);
        if ((seenFields & 4) == 0) {
            verMin = "1.96";
        }

        this.verMin = verMin;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ApiResultTaskStatusGet)) {
            return false;
        } else {
            ApiResultTaskStatusGet other = (ApiResultTaskStatusGet) obj;
            if (!Intrinsics.areEqual(this.task, other.task)) {
                return false;
            } else if (!Intrinsics.areEqual(this.taskStatus, other.taskStatus)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.verMin, other.verMin);
            }
        }
    }

    public final int hashCode() {
        // Hashes the same three fields as equals, with task first and verMin added last.
        return this.verMin.hashCode() + (this.taskStatus.hashCode() + this.task.hashCode() * 31) * 31;
    }

    public final String toString() {
        Task task = this.task;
        TaskStatus taskStatus = this.taskStatus;
        String verMin = this.verMin;
        StringBuilder builder = new StringBuilder("ApiResultTaskStatusGet(task=");
        builder.append(task);
        builder.append(", task_status=");
        builder.append(taskStatus);
        builder.append(", ver_min=");
        return TextFormat.finishToString(builder, verMin, ")");
    }
}
