/*
 * Pairs a Task with its list of TaskFile entries; two results are equal only when the tasks are
 * equal and the file lists hold equal files in the same order.
 */
package com.selvalio.android.models

class ApiResultTaskFilesGet {
    val task: Task = Task(0)
    val files: MutableList<TaskFile> = mutableListOf()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiResultTaskFilesGet) return false

        if (task != other.task) return false
        if (files != other.files) return false

        return true
    }

    override fun hashCode(): Int {
        var result = task.hashCode()
        // An empty files list contributes 1, its List hash.
        result = 31 * result + files.hashCode()
        return result
    }

    override fun toString(): String {
        return "ApiResultTaskFilesGet(task=$task, files=$files)"
    }
}
