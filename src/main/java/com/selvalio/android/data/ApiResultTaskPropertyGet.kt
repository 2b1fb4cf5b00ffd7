/*
 * Property read reply with error fields and separate string, int and bool value slots.
 */
package com.selvalio.android.data

data class ApiResultTaskPropertyGet(
    val error_code: String = "",
    val error_message: String = "",
    val string_value: String = "",
    val int_value: Int = 0,
    val bool_value: Boolean = false,
    // 这个API最低支持版本是1.75
    var ver_min: String = "1.75"
)
