/*
 * Holds ten boolean flags describing what a server's task queries support. The constructor takes a
 * seen bitmask and leaves any flag whose bit is clear at false, whatever argument was passed for
 * it. isAllEnabled checks eight of the flags together, while isEnabled reads one. equals, hashCode
 * and toString cover all ten, so two objects that differ only in the two flags outside
 * isAllEnabled are still unequal. Every field is final, so an instance never changes after
 * construction.
 */
package app.models;

public final class TaskQueryCapabilities {
    /**
     * The one shared companion instance, reached as TaskQueryCapabilities.Companion.
     */
    public static final TaskQueryCapabilitiesCompanion Companion = new TaskQueryCapabilitiesCompanion();

    /** Whether the service supports stateless queries. Defaults to false. */
    public final boolean taskQueryStateless;

    /** Whether the service supports task filtering in queries. Defaults to false. */
    public final boolean taskQueryFiltering;

    /** Whether the service supports task sorting in queries. Defaults to false. */
    public final boolean taskQuerySorting;

    /** Whether the service supports paging in queries. Defaults to false. */
    public final boolean taskQueryPaging;

    /** Whether the service supports task locate in queries. Defaults to false. */
    public final boolean taskQueryLocate;

    /** Whether the service supports validating task IDs in queries. Defaults to false. */
    public final boolean taskQueryValidateIds;

    /** Whether the service supports reconciling exclusions in queries. Defaults to false. */
    public final boolean taskQueryReconcileExclusions;

    /** Whether the service supports download-in-progress filtering. Defaults to false. */
    public final boolean taskFilterDownloadInProgress;

    /** Whether the service supports added-time sorting. Defaults to false. */
    public final boolean taskSortAddedTime;

    /** Capability flag task_delete_result_guids. Defaults to false. */
    public final boolean taskDeleteResultGuids;

    /**
     * Bit 1 << n selects the n-th flag argument in declaration order, from 1 for
     * task_query_stateless to 512 for task_delete_result_guids. For example, with seen = 5 only
     * task_query_stateless and task_query_sorting are taken from the arguments, and the other
     * eight become false. A seen of 1023 takes all ten as passed.
     */
    public TaskQueryCapabilities(int seen, boolean task_query_stateless, boolean task_query_filtering,
                                 boolean task_query_sorting, boolean task_query_paging, boolean task_query_locate,
                                 boolean task_query_validate_ids, boolean task_query_reconcile_exclusions,
                                 boolean task_filter_download_in_progress, boolean task_sort_added_time,
                                 boolean task_delete_result_guids) {
        // Each block keeps the argument only when its bit is set, so a true argument paired with a
        // clear bit still yields false.
        if ((seen & 1) == 0) {
            taskQueryStateless = false;
        } else {
            taskQueryStateless = task_query_stateless;
        }

        if ((seen & 2) == 0) {
            taskQueryFiltering = false;
        } else {
            taskQueryFiltering = task_query_filtering;
        }

        if ((seen & 4) == 0) {
            taskQuerySorting = false;
        } else {
            taskQuerySorting = task_query_sorting;
        }

        if ((seen & 8) == 0) {
            taskQueryPaging = false;
        } else {
            taskQueryPaging = task_query_paging;
        }

        if ((seen & 16) == 0) {
            taskQueryLocate = false;
        } else {
            taskQueryLocate = task_query_locate;
        }

        if ((seen & 32) == 0) {
            taskQueryValidateIds = false;
        } else {
            taskQueryValidateIds = task_query_validate_ids;
        }

        if ((seen & 64) == 0) {
            taskQueryReconcileExclusions = false;
        } else {
            taskQueryReconcileExclusions = task_query_reconcile_exclusions;
        }

        if ((seen & 128) == 0) {
            taskFilterDownloadInProgress = false;
        } else {
            taskFilterDownloadInProgress = task_filter_download_in_progress;
        }

        if ((seen & 256) == 0) {
            taskSortAddedTime = false;
        } else {
            taskSortAddedTime = task_sort_added_time;
        }

        if ((seen & 512) == 0) {
            taskDeleteResultGuids = false;
        } else {
            taskDeleteResultGuids = task_delete_result_guids;
        }
    }

    /**
     * Returns true only when the first eight flags are all true. taskSortAddedTime and
     * taskDeleteResultGuids play no part, so an instance with both false can still pass. The &&
     * chain stops at the first false flag.
     */
    public boolean isAllEnabled() {
        return taskQueryStateless
                && taskQueryFiltering
                && taskQuerySorting
                && taskQueryPaging
                && taskQueryLocate
                && taskQueryValidateIds
                && taskQueryReconcileExclusions
                && taskFilterDownloadInProgress;
    }

    /**
     * Compares all ten flags, including the two that isAllEnabled leaves out, so equal results
     * from isAllEnabled do not imply equal objects.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TaskQueryCapabilities)) return false;
        TaskQueryCapabilities o = (TaskQueryCapabilities) other;
        if (taskQueryStateless != o.taskQueryStateless) return false;
        if (taskQueryFiltering != o.taskQueryFiltering) return false;
        if (taskQuerySorting != o.taskQuerySorting) return false;
        if (taskQueryPaging != o.taskQueryPaging) return false;
        if (taskQueryLocate != o.taskQueryLocate) return false;
        if (taskQueryValidateIds != o.taskQueryValidateIds) return false;
        if (taskQueryReconcileExclusions != o.taskQueryReconcileExclusions) return false;
        if (taskFilterDownloadInProgress != o.taskFilterDownloadInProgress) return false;
        if (taskSortAddedTime != o.taskSortAddedTime) return false;
        return taskDeleteResultGuids == o.taskDeleteResultGuids;
    }

    @Override
    public int hashCode() {
        // Folds the ten flags in declaration order with multiplier 31, matching the fields that
        // equals compares. Boolean.hashCode gives 1231 for true and 1237 for false.
        int hash = Boolean.hashCode(taskQueryStateless);
        hash = 31 * hash + Boolean.hashCode(taskQueryFiltering);
        hash = 31 * hash + Boolean.hashCode(taskQuerySorting);
        hash = 31 * hash + Boolean.hashCode(taskQueryPaging);
        hash = 31 * hash + Boolean.hashCode(taskQueryLocate);
        hash = 31 * hash + Boolean.hashCode(taskQueryValidateIds);
        hash = 31 * hash + Boolean.hashCode(taskQueryReconcileExclusions);
        hash = 31 * hash + Boolean.hashCode(taskFilterDownloadInProgress);
        hash = 31 * hash + Boolean.hashCode(taskSortAddedTime);
        hash = 31 * hash + Boolean.hashCode(taskDeleteResultGuids);
        return hash;
    }

    @Override
    public String toString() {
        // The labels use the snake_case constructor parameter names, not the Java field names.
        return "TaskQueryCapabilities(task_query_stateless=" + taskQueryStateless
                + ", task_query_filtering=" + taskQueryFiltering
                + ", task_query_sorting=" + taskQuerySorting
                + ", task_query_paging=" + taskQueryPaging
                + ", task_query_locate=" + taskQueryLocate
                + ", task_query_validate_ids=" + taskQueryValidateIds
                + ", task_query_reconcile_exclusions=" + taskQueryReconcileExclusions
                + ", task_filter_download_in_progress=" + taskFilterDownloadInProgress
                + ", task_sort_added_time=" + taskSortAddedTime
                + ", task_delete_result_guids=" + taskDeleteResultGuids + ")";
    }

    /** Whether the server pages the task list itself (stateless queries). */
    public final boolean isEnabled() {
        // Only taskQueryStateless decides the result; the other nine flags have no effect here,
        // unlike in isAllEnabled.
        return taskQueryStateless;
    }
}
