/*
 * Carries only error_code, error_message and ver_min, which defaults to "1.99".
 */
package com.selvalio.android.models

data class ApiResultRssFeedDelete(
    val error_code: String = "",
    val error_message: String = "",
    var ver_min: String = "1.99"
)
