/*
 * Holds a torrent's base name, total size, hex info-hash and file list.
 */
package com.selvalio.android.models

data class TorrentSummary(
    var base_name: String = "",
    var total_size: Long = 0L,
    var infohash_hex: String = "",
    var files: List<TaskFile> = arrayListOf()
) {
}
