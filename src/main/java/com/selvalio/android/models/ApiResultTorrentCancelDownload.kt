/*
 * Holds the reply to cancelling a torrent download: an error code, a message and a minimum version
 * string.
 */
package com.selvalio.android.models

data class ApiResultTorrentCancelDownload(val error_code: String = "",
                                          val error_message: String = "",
                                          var ver_min: String = "1.73",)
