/*
 * Delete reply carrying only an error code and message, both defaulting to empty.
 */
package com.selvalio.android.data

data class ApiResultTaskDelete(
    val error_code: String = "",
    val error_message: String = ""
)
