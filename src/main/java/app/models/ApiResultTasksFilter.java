/*
 * Holds an error code, an error message, a task list and a minimum version string, with equals,
 * hashCode and toString over all four. The constructor takes a presence mask in which bits 1, 2, 4
 * and 8 stand for errorCode, errorMessage, tasks and verMin. For each clear bit it substitutes "",
 * a new list or "1.96". Companion exposes the serializer, and childSerializers keeps a lazily
 * built entry at index 2 only.
 */
package app.models;

import java.util.ArrayList;
import java.util.List;
import format.TextFormat;
import app.ui.ServiceProvider;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResultTasksFilter {

    public final String errorCode;

    public final String errorMessage;

    public final List tasks;

    /** The server version this request needs; the checks before sending read it by this name. */

    public static final String ver_min = "1.96";

    /**
     * Uses the same "1.96" literal as the static ver_min, but the constructor writes it out
     * separately, so the two must change together.
     */
    public final String verMin;

    public static final ApiResultTasksFilterCompanion Companion = new ApiResultTasksFilterCompanion();

    /**
     * Created with LazyThreadSafetyMode.PUBLICATION. Indices 0, 1 and 3 are null; only index 2,
     * the tasks position by the constructor's bit order, holds an entry.
     */
    public static final I7.e_2[] childSerializers = new I7.e_2[]{
            null,
            null,
            I7.a_2.c(
                    kotlin.LazyThreadSafetyMode.PUBLICATION,
                    new ServiceProvider(19)
            ),
            null
    };

    /**
     * Example: mask 5 sets bits 1 and 4, so errorCode and tasks come from the arguments, while
     * errorMessage becomes "" and verMin "1.96". A clear bit ignores its argument even when that
     * argument is non-null.
     */
    public ApiResultTasksFilter(int mask, String errorCode, String errorMessage, String verMin, List tasks) {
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
            // Each construction without tasks gets its own new ArrayList, so instances do not
            // share a default list.
            this.tasks = new ArrayList();
        } else {
            this.tasks = tasks;
        }
        if ((mask & 8) == 0) {
            this.verMin = "1.96";
        } else {
            this.verMin = verMin;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiResultTasksFilter)) {
            return false;
        }

        ApiResultTasksFilter apiResultTasksFilter = (ApiResultTasksFilter) obj;
        if (!Intrinsics.areEqual(this.errorCode, apiResultTasksFilter.errorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, apiResultTasksFilter.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tasks, apiResultTasksFilter.tasks)) {
            return false;
        }
        return Intrinsics.areEqual(this.verMin, apiResultTasksFilter.verMin);
    }

    @Override
    public int hashCode() {
        // Folds the same four fields that equals compares, so equal objects hash alike. errorCode
        // and errorMessage pass through TextFormat.mixHash before tasks and verMin are added.
        return verMin.hashCode() +
                ((tasks.hashCode() +
                        TextFormat.mixHash(errorMessage, errorCode.hashCode() * 31, 31))
                        * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("ApiResultTasksFilter(error_code=");
        sb.append(errorCode);

        sb.append(", error_message=");
        sb.append(errorMessage);

        sb.append(", tasks=");
        sb.append(tasks);

        sb.append(", ver_min=");
        sb.append(verMin);

        sb.append(")");
        return sb.toString();
    }

    /** The companion's type under the nested name that ServiceProvider declares; ApiResultTasksFilterCompanion is it. */
    public interface Companion {
    }
}
