/*
 * Carries a task list answer: the tasks, a filtered count, a locate index, two id lists, the
 * server's TaskQueryCapabilities, and an error code and message. The constructor takes a seen
 * bitmask with one bit per field in declaration order and gives each field whose bit is clear a
 * fixed default. It then copies errorCode, errorMessage and filteredTaskCount into the mutable
 * status, message and total. equals, hashCode and toString read only the eight final fields, so
 * results that differ only in status, message or total still compare equal.
 */
package app.models;

import java.util.ArrayList;
import java.util.List;

import providers.ChildSerializerProvider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result payload of a tasks get API call.
 */
public final class ApiResultTasksGet {
    public static final ApiResultTasksGetCompanion Companion = new ApiResultTasksGetCompanion();
    /**
     * There are eight slots in constructor field order. Slots 0, 3 and 4 line up with tasks,
     * validExcludedTaskIds and validTaskIds and get entries from I7.a_2.c; the other five slots
     * are null.
     */
    public static final I7.e_2[] childSerializers;

    public final List tasks;
    public final Integer filteredTaskCount;
    public final Integer locateIndex;
    public final List validExcludedTaskIds;
    public final List validTaskIds;
    public final TaskQueryCapabilities capabilities;
    public final String errorCode;
    public final String errorMessage;
    /** errorCode, errorMessage and filteredTaskCount under the names the list loaders read. */
    public String status;
    public String message;
    public Integer total;

    static {
        // Kotlin's PUBLICATION mode lets concurrent first accesses each run the initializer, and
        // the first result to be published is kept.
        kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new I7.e_2[]{I7.a_2.c(mode, new ChildSerializerProvider(20)), null, null,
                I7.a_2.c(mode, new ChildSerializerProvider(21)), I7.a_2.c(mode, new ChildSerializerProvider(22)),
                null, null, null};
    }

    /**
     * The bit values are: tasks 1, filteredTaskCount 2, locateIndex 4, validExcludedTaskIds 8,
     * validTaskIds 16, capabilities 32, errorCode 64 and errorMessage 128. For example, with seen
     * = 65 only tasks and errorCode come from the arguments. errorMessage becomes empty, and the
     * other five become null.
     */
    public ApiResultTasksGet(int seen, List tasks, Integer filtered_task_count, Integer locate_index,
                             List valid_excluded_task_ids, List valid_task_ids,
                             TaskQueryCapabilities capabilities, String error_code, String error_message) {
        if ((seen & 1) == 0) {
            // When bit 1 is clear, tasks gets a fresh empty list rather than null, so hashCode can
            // call tasks.hashCode without a null check.
            this.tasks = new ArrayList<>();
        } else {
            this.tasks = tasks;
        }

        if ((seen & 2) == 0) {
            this.filteredTaskCount = null;
        } else {
            this.filteredTaskCount = filtered_task_count;
        }

        if ((seen & 4) == 0) {
            this.locateIndex = null;
        } else {
            this.locateIndex = locate_index;
        }

        if ((seen & 8) == 0) {
            this.validExcludedTaskIds = null;
        } else {
            this.validExcludedTaskIds = valid_excluded_task_ids;
        }

        if ((seen & 16) == 0) {
            this.validTaskIds = null;
        } else {
            this.validTaskIds = valid_task_ids;
        }

        if ((seen & 32) == 0) {
            this.capabilities = null;
        } else {
            this.capabilities = capabilities;
        }

        if ((seen & 64) == 0) {
            // Unlike the other missing values, a missing error code becomes "ok" rather than null
            // or empty.
            this.errorCode = "ok";
        } else {
            this.errorCode = error_code;
        }

        if ((seen & 128) == 0) {
            this.errorMessage = "";
        } else {
            this.errorMessage = error_message;
        }
        // The copies are taken once, after every default is applied; for example, status is "ok"
        // when bit 64 was clear. Later writes to status, message or total do not change the final
        // fields.
        this.status = this.errorCode;
        this.message = this.errorMessage;
        this.total = this.filteredTaskCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ApiResultTasksGet)) return false;
        ApiResultTasksGet that = (ApiResultTasksGet) o;
        // Intrinsics.areEqual treats two nulls as equal, so fields left at their null defaults on
        // both sides still match.
        if (!Intrinsics.areEqual(tasks, that.tasks)) return false;
        if (!Intrinsics.areEqual(filteredTaskCount, that.filteredTaskCount)) return false;
        if (!Intrinsics.areEqual(locateIndex, that.locateIndex)) return false;
        if (!Intrinsics.areEqual(validExcludedTaskIds, that.validExcludedTaskIds)) return false;
        if (!Intrinsics.areEqual(validTaskIds, that.validTaskIds)) return false;
        if (!Intrinsics.areEqual(capabilities, that.capabilities)) return false;
        if (!Intrinsics.areEqual(errorCode, that.errorCode)) return false;
        return Intrinsics.areEqual(errorMessage, that.errorMessage);
    }

    @Override
    public int hashCode() {
        // tasks, errorCode and errorMessage are hashed directly. The other five fields add 0 when
        // null, which keeps the hash consistent with areEqual in equals.
        int result = tasks.hashCode();
        result = 31 * result + (filteredTaskCount != null ? filteredTaskCount.hashCode() : 0);
        result = 31 * result + (locateIndex != null ? locateIndex.hashCode() : 0);
        result = 31 * result + (validExcludedTaskIds != null ? validExcludedTaskIds.hashCode() : 0);
        result = 31 * result + (validTaskIds != null ? validTaskIds.hashCode() : 0);
        result = 31 * result + (capabilities != null ? capabilities.hashCode() : 0);
        result = 31 * result + errorCode.hashCode();
        result = 31 * result + errorMessage.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The labels use the snake_case constructor parameter names rather than the Java field
        // names.
        return "ApiResultTasksGet(tasks=" + tasks
                + ", filtered_task_count=" + filteredTaskCount
                + ", locate_index=" + locateIndex
                + ", valid_excluded_task_ids=" + validExcludedTaskIds
                + ", valid_task_ids=" + validTaskIds
                + ", capabilities=" + capabilities
                + ", error_code=" + errorCode
                + ", error_message=" + errorMessage + ")";
    }

    /** The companion's type under the nested name that ServiceProvider declares; ApiResultTasksGetCompanion is it. */
    public interface Companion {
    }
}
