/*
 * Holds the reply to a task files selection request: error code and message, the task and a
 * minimum version string. The constructor takes each field from its argument only when that
 * field's bit is set in the decoder's mask, and from a default otherwise. It then copies the code
 * and message into status and message. equals, hashCode and toString cover the four decoded fields
 * only; status and message are left out because they always match errorCode and errorMessage.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;


public final class ApiResultTaskFilesSelect {
    public static final ApiResultTaskFilesSelectCompanion Companion = new ApiResultTaskFilesSelectCompanion();
    public final String errorCode;
    public final String errorMessage;
    /** errorCode and errorMessage under the names the files reply handler reads. */
    public final String status;
    public final String message;
    public final Task task;
    /** The server version this request needs; the checks before sending read it by this name. */
    public static final String ver_min = "1.73";
    public final String verMin;

    // Each bit of seen marks a decoded field; fields not seen take their defaults.
    public ApiResultTaskFilesSelect(int seen, String error_code, String error_message, Task task, String ver_min) {

        if ((seen & 1) == 0) {
            this.errorCode = "";
        } else {
            this.errorCode = error_code;
        }

        if ((seen & 2) == 0) {
            this.errorMessage = "";
        } else {
            this.errorMessage = error_message;
        }

        if ((seen & 4) == 0) {
            // An unread task falls back to a fresh Task built with these fixed arguments, so task
            // is never left unset by the constructor.
            this.task = new Task(16383, null);
        } else {
            this.task = task;
        }

        if ((seen & 8) == 0) {
            this.verMin = "1.73";
        } else {
            this.verMin = ver_min;
        }
        // These copies read fields assigned above and must stay after them; with bit 1 clear,
        // status ends up "" just like errorCode.
        this.status = this.errorCode;
        this.message = this.errorMessage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (!(o instanceof ApiResultTaskFilesSelect))
            return false;

        ApiResultTaskFilesSelect other = (ApiResultTaskFilesSelect) o;

        if (!Intrinsics.areEqual(errorCode, other.errorCode)) return false;
        if (!Intrinsics.areEqual(errorMessage, other.errorMessage)) return false;
        if (!Intrinsics.areEqual(task, other.task)) return false;
        if (!Intrinsics.areEqual(verMin, other.verMin)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = errorCode.hashCode();
        result = 31 * result + errorMessage.hashCode();
        result = 31 * result + task.hashCode();
        result = 31 * result + verMin.hashCode();

        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("ApiResultTaskFilesSelect(");
        stringBuilder.append("error_code=");
        stringBuilder.append(errorCode);
        stringBuilder.append(", error_message=");
        stringBuilder.append(errorMessage);
        stringBuilder.append(", task=");
        stringBuilder.append(task);
        stringBuilder.append(", ver_min=");
        stringBuilder.append(verMin);
        stringBuilder.append(')');

        return stringBuilder.toString();
    }
}
