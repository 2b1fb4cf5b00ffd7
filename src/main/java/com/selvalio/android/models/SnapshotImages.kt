/*
 * Holds a read-only list of SnapshotImage in a val initialized empty.
 */
package com.selvalio.android.models

class SnapshotImages {
    val images: List<SnapshotImage> = emptyList()
}
