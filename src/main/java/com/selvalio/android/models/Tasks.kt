/*
 * Keeps one process-wide Task list, plus filter and sort settings, shared through instance.
 * Lookups scan by taskId and take the first match. upsertTask replaces a task in place or prepends
 * it, so new tasks lead the list.
 */
package com.selvalio.android.models

/**
 * The class that represents tasks data and other things.
 */
class Tasks {
    companion object {
        private var shared = Tasks()
        val instance: Tasks
            get() {
                return shared
            }
    }

    var tasks = mutableListOf<Task>()
    var filterKeyword: String = ""
    var sortOrder: SortOrder = SortOrder.Unsorted
    var sortKey: SortKey = SortKey.Name

    fun getTaskById(taskId: String): Task? {
        return tasks.firstOrNull { it.taskId == taskId }
    }

    fun getTaskFieldById(taskId: String?): String? {
        val task = tasks.filter { it.taskId == taskId }.firstOrNull()
        // Null when no task matches or when its taskGuid is empty or blank.
        return task?.taskGuid?.ifBlank { null }
    }

    fun indexOfTask(taskId: String?): Int? {
        if (taskId == null) return null

        for ((i, task) in tasks.withIndex()) {
            if (task.taskId == taskId) {
                return i
            }
        }
        return null
    }

    fun getTasksByFilter(keyword: String?): ArrayList<Task> {
        val result = ArrayList<Task>()
        // Filters a copy and copies the result again before returning, so callers never get
        // this.tasks itself.
        val tasks = ArrayList(this.tasks)
        for (task in tasks) {
            if (when (keyword) {
                    // Needs one of these exact lowercase statuses and a task that is not
                    // completed. Any other keyword, null included, keeps every task.
                    TaskTabTag.DOWNLOADING -> listOf("starting", "running", "stopping").contains(task.status) && !task.isCompleted
                    TaskTabTag.FINISHED -> task.isCompleted
                    else -> true
                }) {
                result.add(task)
            }
        }
        return ArrayList(result)
    }

    fun upsertTask(task: Task) {
        for ((i, t) in tasks.withIndex()) {
            if (t.taskId == task.taskId) {
                tasks[i] = task
                return
            }
        }
        // For example, upserting C into [A, B] gives [C, A, B].
        tasks.add(0, task)
    }

    enum class SortOrder(val value: String) {
        Ascend("ascend"), Descend("descend"), Unsorted("unsorted")
    }

    enum class SortKey(val value: String) {
        Name("Name"),
        Status("Status"),
        Size("Size"),
        Progress("Progress"),
        /**
         * Three values differ from their constant names, such as "LeftTime" here.
         */
        RemainingTime("LeftTime"),
        DownloadSpeed("Download"),
        UploadSpeed("Upload")
    }
}
