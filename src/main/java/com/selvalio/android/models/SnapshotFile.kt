/*
 * Immutable record of one snapshot file: hash, size, indexes, video properties and its image URLs;
 * file_index defaults to -1.
 */
package com.selvalio.android.models

data class SnapshotFile (
    val file_hash: String = "",
    val file_size: Long = 0,
    val file_index: Int = -1,
    val snapshot_file_index: Int = 0,
    val video_resolution_x: Int = 0,
    val video_resolution_y: Int = 0,
    val video_bitrate: Int = 0,
    val imageUrls: List<SnapshotUrl> = emptyList(),
)
