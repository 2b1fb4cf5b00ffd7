package com.selvalio.android.models

// 返回客户端 device token 接口的 Json
data class ApiResultDeviceTokenGet(
    var device_token: String = "",
    var server_id: String = "",
    var server_name: String = "",
    var device_key: String? = null
)
