/*
 * Holds a filter call's error code, message, matching Task list and a private minimum-version
 * string; equals checks these in declaration order and returns false at the first mismatch.
 */
package com.selvalio.android.models

class ApiResultTasksFilter {
    val error_code: String = ""
    val error_message: String = ""
    val tasks: MutableList<Task> = mutableListOf()
    private var ver_min: String = "1.96" // Minimum supported API version

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiResultTasksFilter) return false

        if (error_code != other.error_code) return false
        if (error_message != other.error_message) return false
        // The comparison is element-wise and ordered, so the same tasks in a different order make
        // two results unequal.
        if (tasks != other.tasks) return false
        if (ver_min != other.ver_min) return false

        return true
    }

    override fun hashCode(): Int {
        var result = error_code.hashCode()
        result = 31 * result + error_message.hashCode()
        result = 31 * result + tasks.hashCode()
        // With defaults, result is 1 after the list step (the empty-list hash), so the final hash
        // is 31 plus ver_min's hash.
        result = 31 * result + ver_min.hashCode()
        return result
    }

    override fun toString(): String {
        return "ApiResultTasksFilter(error_code=$error_code, error_message=$error_message, tasks=$tasks, ver_min=$ver_min)"
    }
}
