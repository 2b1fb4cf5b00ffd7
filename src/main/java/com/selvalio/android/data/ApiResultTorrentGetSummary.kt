/*
 * Summary response with the same fields and defaults as the metadata response.
 */
package com.selvalio.android.data

data class ApiResultTorrentGetSummary(
    val error_code: String = "",
    val error_message: String = "",
    var torrent_summary: TorrentSummary = TorrentSummary(),
    var ver_min: String = "1.73"
)
