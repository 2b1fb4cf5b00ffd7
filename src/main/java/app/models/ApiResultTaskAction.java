/*
 * Holds one API response for a task action: an error code and message, the Task it concerns and a
 * minimum version string. It gives the response value-style equality, hashing and a readable text
 * form. The mask constructor picks, for each field, either the passed value or its default, so a
 * response missing some keys still yields a complete object. The companion hands out the
 * serializer for this type.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;
import format.TextFormat;

public final class ApiResultTaskAction {
    public static final ApiResultTaskActionCompanion Companion = new ApiResultTaskActionCompanion();
    public final String errorCode;
    public final String errorMessage;
    public final Task task;
    /** The server version this request needs; the checks before sending read it by this name. */
    public static final String ver_min = "1.73";
    public final String verMin;

    // Bits of seenMask tell which fields were present; missing ones get their defaults
    public ApiResultTaskAction(int seenMask, String str, String str2, Task task, String str3) {
        if ((seenMask & 1) == 0) {
            errorCode = "";
        } else {
            errorCode = str;
        }
        if ((seenMask & 2) == 0) {
            errorMessage = "";
        } else {
            errorMessage = str2;
        }
        if ((seenMask & 4) == 0) {
            this.task = new Task(16383, null);
        } else {
            this.task = task;
        }
        if ((seenMask & 8) == 0) {
            // This default is a literal rather than a reference to ver_min, so the two must be
            // changed together to keep the same default.
            verMin = "1.73";
        } else {
            verMin = str3;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiResultTaskAction)) {
            return false;
        }
        ApiResultTaskAction apiResultTaskAction = (ApiResultTaskAction) obj;
        if (!Intrinsics.areEqual(errorCode, apiResultTaskAction.errorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(errorMessage, apiResultTaskAction.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(task, apiResultTaskAction.task)) {
            return false;
        }
        if (!Intrinsics.areEqual(verMin, apiResultTaskAction.verMin)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds errorCode (times 31) and errorMessage through TextFormat.hashCombine, then adds
        // the task hash, multiplies by 31 and adds verMin. errorCode, task and verMin are
        // dereferenced directly and must be non-null.
        int iHashCode = TextFormat.hashCombine(errorMessage, errorCode.hashCode() * 31, 31);
        return ((task.hashCode() + iHashCode) * 31) + verMin.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ApiResultTaskAction(error_code=");
        sb.append(errorCode);
        sb.append(", error_message=");
        sb.append(errorMessage);
        sb.append(", task=");
        sb.append(task);
        sb.append(", ver_min=");
        return TextFormat.appendTail(sb, verMin, ")");
    }
}
