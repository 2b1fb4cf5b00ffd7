/*
 * Response holding an error code, message and the list of returned tasks.
 */
package com.selvalio.android.data

data class ApiResultTasksAction(
    val error_code: String = "",
    val error_message: String = "",
    val tasks: MutableList<Task> = mutableListOf()
)
