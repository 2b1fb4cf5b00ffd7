/*
 * Holds a torrent summary reply with the same fields as the metadata reply, including a
 * TorrentSummary that defaults to one built from null.
 */
package com.selvalio.android.models

data class ApiResultTorrentGetSummary(val error_code: String = "",
                                      val error_message: String = "",
                                      var torrent_summary: TorrentSummary = TorrentSummary(null),
                                      var ver_min: String = "1.73",)
