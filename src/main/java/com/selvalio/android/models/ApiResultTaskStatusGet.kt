/*
 * Pairs a Task with its TaskStatus and a private minimum-version string, giving value equality and
 * hashing over all three; the nested comparisons rely on equals in Task and TaskStatus.
 */
package com.selvalio.android.models

class ApiResultTaskStatusGet {
    val task: Task = Task(0)
    val task_status: TaskStatus = TaskStatus()
    private var ver_min: String = "1.96" // Minimum supported API version

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiResultTaskStatusGet) return false

        if (task != other.task) return false
        if (task_status != other.task_status) return false
        if (ver_min != other.ver_min) return false

        return true
    }

    override fun hashCode(): Int {
        var result = task.hashCode()
        // Both nested objects default to Task(0) and TaskStatus(), so a fresh instance's hash
        // depends only on those classes' hashCode and on ver_min.
        result = 31 * result + task_status.hashCode()
        result = 31 * result + ver_min.hashCode()
        return result
    }

    override fun toString(): String {
        return "ApiResultTaskStatusGet(task=$task, task_status=$task_status, ver_min=$ver_min)"
    }
}
