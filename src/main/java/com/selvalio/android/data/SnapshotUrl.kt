/*
 * Pairs an original image URL with its thumbnail URL, both defaulting empty.
 */
package com.selvalio.android.data

data class SnapshotUrl(
    val original: String = "",
    val thumbnail: String = "",
)
