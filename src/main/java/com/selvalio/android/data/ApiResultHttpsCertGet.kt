package com.selvalio.android.data

/**
 * 回传结果
 */
data class ApiResultHttpsCertGet(
    val https_cert: String = "",
    val version: String = ""
)
