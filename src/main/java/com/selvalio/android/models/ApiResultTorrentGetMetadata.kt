/*
 * Holds a torrent metadata reply: an error code and a message, a TorrentSummary that defaults to
 * one built from null, and a minimum version string.
 */
package com.selvalio.android.models

data class ApiResultTorrentGetMetadata(val error_code: String = "",
                                       val error_message: String = "",
                                       var torrent_summary: TorrentSummary = TorrentSummary(null),
                                       var ver_min: String = "1.73",)
