/*
 * Holds the reply to a version-2 task action: error code and message, a task list and the minimum
 * server version. ApiResultTasksActionV2Serializer builds it through the mask constructor. It
 * fetches the list serializer from $childSerializers, whose index 2 must line up with the tasks
 * element.
 */
package app.models;

import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import lambdas.SerializerProvider;

public final class ApiResultTasksActionV2 {
    public static final ApiResultTasksActionV2Companion Companion = new ApiResultTasksActionV2Companion();
    // Only the tasks element needs its own serializer; it is created lazily.
    public static final Lazy[] $childSerializers = {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(17)), null};
    public final String errorCode;
    public final String errorMessage;
    public final List tasks;
    /** The server version this request needs; the checks before sending read it by this name. */
    public static final String ver_min = "2.11";
    public final String verMin;

    /**
     * The parameters put verMin before tasks, unlike the field order. Bits 1, 2, 4 and 8 mark
     * errorCode, errorMessage, tasks and verMin. Mask 4 keeps only the passed tasks and gives "",
     * "" and "2.11" for the rest. A cleared bit 4 gives a fresh empty ArrayList.
     */
    public ApiResultTasksActionV2(int seen1, String errorCode, String errorMessage, String verMin, List tasks) {
        if ((seen1 & 1) == 0) {
            this.errorCode = "";
        } else {
            this.errorCode = errorCode;
        }
        if ((seen1 & 2) == 0) {
            this.errorMessage = "";
        } else {
            this.errorMessage = errorMessage;
        }
        if ((seen1 & 4) == 0) {
            this.tasks = new ArrayList<>();
        } else {
            this.tasks = tasks;
        }
        if ((seen1 & 8) == 0) {
            this.verMin = "2.11";
        } else {
            this.verMin = verMin;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApiResultTasksActionV2)) return false;
        ApiResultTasksActionV2 apiResultTasksActionV2 = (ApiResultTasksActionV2) other;
        if (!Intrinsics.areEqual(errorCode, apiResultTasksActionV2.errorCode)) return false;
        if (!Intrinsics.areEqual(errorMessage, apiResultTasksActionV2.errorMessage)) return false;
        if (!Intrinsics.areEqual(tasks, apiResultTasksActionV2.tasks)) return false;
        if (!Intrinsics.areEqual(verMin, apiResultTasksActionV2.verMin)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = errorCode.hashCode();
        result = 31 * result + errorMessage.hashCode();
        result = 31 * result + tasks.hashCode();
        result = 31 * result + verMin.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ApiResultTasksActionV2(error_code=" + errorCode + ", error_message=" + errorMessage + ", tasks=" + tasks + ", ver_min=" + verMin + ")";
    }

    /** The companion's type under the nested name that ServiceProvider declares; ApiResultTasksActionV2Companion is it. */
    public interface Companion {
    }
}
