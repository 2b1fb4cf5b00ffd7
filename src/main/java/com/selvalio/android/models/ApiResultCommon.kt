package com.selvalio.android.models

// 通用请求返回
data class ApiResultCommon(
    var version: String = "",         // 服务器版本号
    var error_code: String? = null,   // 不为空则表示出错
    var error_message: String? = null // 不为空则表示出错
)
