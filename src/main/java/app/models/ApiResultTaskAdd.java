/*
 * Holds a result made of an error code, an error message, a task id, a task and a minimum version
 * string, all in final fields. The constructor takes a bitmask of which fields were present and
 * substitutes a default for each missing one. equals, hashCode and toString each cover the same
 * five fields in one fixed order, so two results built from the same data compare and hash alike.
 */
package app.models;

import format.TextFormat;
import app.util.StringResources;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResultTaskAdd {

    public static final ApiResultTaskAddCompanion Companion = new ApiResultTaskAddCompanion();

    public final String errorCode;

    public final String errorMessage;
    public final int taskId;

    public final Task task;

    /** The server version this request needs; the checks before sending read it by this name. */

    public static final String ver_min = "1.73";

    /**
     * This is the per-instance counterpart of ver_min: it carries the value that came with the
     * data and falls back to the same 1.73 when that value is absent.
     */
    public final String verMin;

    // Bits of mask mark the fields that were present; the others get their defaults.
    public ApiResultTaskAdd(int mask, String errorCode, String errorMessage, int taskId, Task task, String verMin) {
        // Example: mask 5 (bits 1 and 4) keeps errorCode and taskId from the arguments, while
        // errorMessage becomes "", task a fresh default Task and verMin 1.73. Arguments for clear
        // bits are ignored.
        if ((mask & 1) == 0) {
            this.errorCode = "";
        } else {
            this.errorCode = errorCode;
        }
        if ((mask & 2) == 0) {
            this.errorMessage = "";
        } else {
            this.errorMessage = errorMessage;
        }
        if ((mask & 4) == 0) {
            this.taskId = 0;
        } else {
            this.taskId = taskId;
        }
        if ((mask & 8) == 0) {
            // An absent task still becomes a Task object rather than null, which hashCode relies
            // on when it calls task.hashCode().
            this.task = new Task(16383, null);
        } else {
            this.task = task;
        }
        if ((mask & 16) == 0) {
            this.verMin = "1.73";
        } else {
            this.verMin = verMin;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiResultTaskAdd)) {
            return false;
        }

        String str = ((ApiResultTaskAdd) obj).errorCode;
        if (!Intrinsics.areEqual(this.errorCode, str)) {
            return false;
        }

        String str2 = ((ApiResultTaskAdd) obj).errorMessage;
        if (!Intrinsics.areEqual(this.errorMessage, str2)) {
            return false;
        }

        if (this.taskId != ((ApiResultTaskAdd) obj).taskId) {
            return false;
        }

        Task task = ((ApiResultTaskAdd) obj).task;
        if (!Intrinsics.areEqual(this.task, task)) {
            return false;
        }

        String str3 = ((ApiResultTaskAdd) obj).verMin;
        if (!Intrinsics.areEqual(this.verMin, str3)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals checks them, multiplying by 31 between steps, so
        // objects equal under equals hash alike. errorCode, task and verMin are dereferenced
        // directly, so a null in any of them throws.
        return this.verMin.hashCode() + (this.task.hashCode() + (StringResources.mixHash(this.taskId, TextFormat.mixHash(this.errorMessage, (this.errorCode.hashCode() * 31), 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ApiResultTaskAdd(error_code=");
        stringBuilder.append(this.errorCode);
        stringBuilder.append(", error_message=");
        stringBuilder.append(this.errorMessage);
        stringBuilder.append(", task_id=");
        stringBuilder.append(this.taskId);
        stringBuilder.append(", task=");
        stringBuilder.append(this.task);
        stringBuilder.append(", ver_min=");
        return TextFormat.finish(stringBuilder, this.verMin, ")");
    }
}
