package com.selvalio.android.data

/**
 * Fields default to empty values. Long keeps totals above the Int range.
 */
data class TorrentSummary(
    var base_name: String = "",
    var total_size: Long = 0,
    var infohash_hex: String = "",
    var files: List<TaskFile> = ArrayList()
)
