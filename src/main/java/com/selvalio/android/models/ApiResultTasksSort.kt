/*
 * Holds a task sort reply with an error code and message, the resulting tasks and a minimum
 * version string, each with a default.
 */
package com.selvalio.android.models

data class ApiResultTasksSort(val error_code: String = "",
                              val error_message: String = "",
                              val tasks: List<Task> = ArrayList(),
                              var ver_min: String = "1.96",)
