/*
 * Pairs a Task with its TaskDetail and a private minimum-version string; equality and hashing
 * cover all three, delegating the first two to Task and TaskDetail.
 */
package com.selvalio.android.models

class ApiResultTaskDetailGet {
    val task: Task = Task(0)
    val task_detail: TaskDetail = TaskDetail()
    private var ver_min: String = "1.96" // Minimum supported API version

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiResultTaskDetailGet) return false

        if (task != other.task) return false
        if (task_detail != other.task_detail) return false
        if (ver_min != other.ver_min) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields fold in declaration order, each step multiplying the running value by 31, so
        // swapping the task and task_detail contributions would give a different hash.
        var result = task.hashCode()
        result = 31 * result + task_detail.hashCode()
        result = 31 * result + ver_min.hashCode()
        return result
    }

    override fun toString(): String {
        return "ApiResultTaskDetailGet(task=$task, task_detail=$task_detail, ver_min=$ver_min)"
    }
}
