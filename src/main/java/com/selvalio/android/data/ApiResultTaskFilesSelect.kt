/*
 * File-selection reply with error fields, the task, and ver_min defaulting to the global value.
 */
package com.selvalio.android.data

data class ApiResultTaskFilesSelect(
    val error_code: String = "",
    val error_message: String = "",
    val task: Task = Task(),
    var ver_min: String = ApiGlobalMinVer.ver_min
)
