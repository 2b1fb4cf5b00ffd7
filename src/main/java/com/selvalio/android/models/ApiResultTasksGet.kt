/*
 * Wraps a task list reply, which falls back to an empty list when no tasks are supplied.
 */
package com.selvalio.android.models

data class ApiResultTasksGet(val tasks: List<Task> = ArrayList())
