/*
 * Task action reply with error fields, the task, and ver_min defaulting to the global minimum.
 */
package com.selvalio.android.data

data class ApiResultTaskAction(
    val error_code: String = "",
    val error_message: String = "",
    val task: Task = Task(),
    var ver_min: String = ApiGlobalMinVer.ver_min
)
