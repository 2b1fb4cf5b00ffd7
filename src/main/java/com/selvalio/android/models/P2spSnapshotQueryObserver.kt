/*
 * Callback that receives the Snapshots found for a given infoHash.
 */
package com.selvalio.android.models

interface P2spSnapshotQueryObserver {
    fun onSnapshotsQueried(infoHash: String, snapshots: Snapshots)
}
