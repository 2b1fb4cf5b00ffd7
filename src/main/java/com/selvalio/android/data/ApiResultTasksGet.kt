/*
 * Wraps a mutable list of Task items, starting from a new empty list for each instance.
 */
package com.selvalio.android.data

data class ApiResultTasksGet(
    val tasks: MutableList<Task> = mutableListOf()
)
