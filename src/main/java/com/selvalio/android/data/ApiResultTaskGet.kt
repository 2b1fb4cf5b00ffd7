package com.selvalio.android.data

/**
 * 获取单个任务详细的返回值
 */
data class ApiResultTaskGet(
    val task: Task = Task(),
    var ver_min: String = ApiGlobalMinVer.ver_min
)
