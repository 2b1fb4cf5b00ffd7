/*
 * Per-task record where the expiry times are nullable strings and every other field defaults to
 * empty or zero.
 */
package com.selvalio.android.models

data class VipTaskInfo(
    var name: String = "",
    var fileSelection: String = "",
    var fileSelectedSize: Long = 0,
    var coin: Long = 0,
    var expireTime: String? = null,
    var expireDeleteTime: String? = null,
    var httpSecret: String = "",
)
