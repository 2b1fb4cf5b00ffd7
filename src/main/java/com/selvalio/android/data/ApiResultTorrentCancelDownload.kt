/*
 * Cancel-download response carrying an error code, a message and a minimum version string.
 */
package com.selvalio.android.data

data class ApiResultTorrentCancelDownload(
    val error_code: String = "",
    val error_message: String = "",
    var ver_min: String = "1.73"
)
