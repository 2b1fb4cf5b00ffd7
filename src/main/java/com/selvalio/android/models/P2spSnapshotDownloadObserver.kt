/*
 * Callback that receives the success flag, a message and SnapshotImages once a snapshot download
 * ends.
 */
package com.selvalio.android.models

interface P2spSnapshotDownloadObserver {
    fun onSnapshotDownloaded(success: Boolean, message: String, images: SnapshotImages)
}
