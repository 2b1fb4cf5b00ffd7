/*
 * Keeps the in-memory task list behind Tasks.shared and offers id lookups, tab filtering and
 * insert-or-replace, all on the same tasks list, whose order is what callers see.
 */
package com.selvalio.android.data

import java.util.ArrayList

class Tasks {
    var tasks: MutableList<Task> = ArrayList()

    fun findTaskById(taskId: String): Task? {
        tasks.forEach { task ->
            if (task.task_id == taskId) {
                return task
            }
        }
        return null
    }

    /**
     * Returns null both when no task matches and when the matching task's guid is null or blank.
     */
    fun getPathById(taskId: String?): String? {
        tasks.firstOrNull { it.task_id == taskId }?.let { task ->
            return if (task.task_guid.isNullOrBlank()) null else task.task_guid
        }
        return null
    }

    /**
     * Returns null for a null or unknown id, so callers can tell absence apart from index 0.
     */
    fun indexOfTask(taskId: String?): Int? {
        if (taskId == null) return null
        tasks.forEachIndexed { index, task ->
            if (task.task_id == taskId) {
                return index
            }
        }
        return null
    }

    /**
     * Filters a copy of the list. An unknown tab, or null, returns every task; the finished tab
     * ignores state and checks only completion.
     */
    fun filterTasks(tab: String?): List<Task> {
        val source = tasks.toList()
        return source.filter { task ->
            when (tab) {
                TaskTabTag.DOWNLOADING -> {
                    task.status in listOf(
                        TaskState.STARTING,
                        TaskState.RUNNING,
                        TaskState.STOPPING
                    ) && !task.isDownloadComplete
                }

                TaskTabTag.FINISHED -> {
                    task.isDownloadComplete
                }

                else -> true
            }
        }.toList()
    }

    /**
     * A match is replaced where it stands; a new task goes to index 0. Example: [A, B] plus a new
     * C gives [C, A, B], while an updated B gives [A, B'].
     */
    fun upsertTask(task: Task) {
        tasks.forEachIndexed { index, _task ->
            if (_task.task_id == task.task_id) {
                tasks[index] = task
                return
            }
        }
        tasks.add(0, task)
    }

    companion object {
        @JvmStatic
        var shared: Tasks = Tasks()
            private set
    }
}
