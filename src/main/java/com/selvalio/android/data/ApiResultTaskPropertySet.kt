/*
 * Property write reply with only error fields and its own ver_min default.
 */
package com.selvalio.android.data

data class ApiResultTaskPropertySet(
    val error_code: String = "",
    val error_message: String = "",
    // 这个API最低支持版本是1.75
    var ver_min: String = "1.75"
)
