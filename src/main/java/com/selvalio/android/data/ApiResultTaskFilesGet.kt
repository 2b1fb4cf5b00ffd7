/*
 * Pairs a task with its file list, which is empty by default.
 */
package com.selvalio.android.data

data class ApiResultTaskFilesGet(
    val task: Task = Task(),
    val files: MutableList<TaskFile> = mutableListOf()
)
