/*
 * Pairs a task with its status; both default to new instances.
 */
package com.selvalio.android.data

data class ApiResultTaskStatusGet(
    val task: Task = Task(),
    val task_status: TaskStatus = TaskStatus()
)
