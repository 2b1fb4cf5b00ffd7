/*
 * One file's hash, size, video resolution and bitrate, with its snapshot image URL pairs.
 */
package com.selvalio.android.data

data class SnapshotFile(
    val file_hash: String = "",
    val file_size: Long = 0,
    val video_resolution_x: Int = 0,
    val video_resolution_y: Int = 0,
    val video_bitrate: Int = 0,
    val imageUrls: List<SnapshotUrl> = emptyList(),
)
