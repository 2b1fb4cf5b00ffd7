package com.selvalio.android.data

/**
 * 添加任务的返回结果
 */
data class ApiResultTaskAdd(
    val error_code: String = "",
    val error_message: String = "",
    val task_id: String = "",
    val task: Task = Task(),
    var ver_min: String = ApiGlobalMinVer.ver_min
)
