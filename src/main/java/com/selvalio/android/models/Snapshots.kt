/*
 * Searches a private SnapshotFile list in order and returns the first entry whose file_size equals
 * the given value, else null.
 */
package com.selvalio.android.models

class Snapshots {
    private val files: List<SnapshotFile> = emptyList()

    fun findFileBySize(fileSize: Long): SnapshotFile? {
        for (snapshotFile in files) {
            if (snapshotFile.file_size == fileSize) {
                return snapshotFile
            }
        }
        return null
    }
}
