/*
 * Looks up a snapshot file by exact size, returning the first match in list order, or null.
 */
package com.selvalio.android.data

class Snapshots {
    private val files: List<SnapshotFile> = emptyList()

    fun findFileBySize(size: Long): SnapshotFile? {
        for (snapshotFile in files)
            if (snapshotFile.file_size == size)
                return snapshotFile
        return null
    }
}
