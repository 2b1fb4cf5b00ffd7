/*
 * Groups everything shown about one task into a single holder.
 */
package com.selvalio.android.models

class TaskInfos {
    var status = TaskStatus()
    var peer_count = TaskPeerCount()
    var detail = TaskDetail()
    var trackers = mutableListOf<TaskTracker>()
    var peers = mutableListOf<TaskPeer>()
    var files = mutableListOf<TaskFile>()
    var addTorrentFiles = mutableListOf<TaskFile>()
    var addTorrentFileSelection = TaskFileSelection()
    var addTorrentSummary = TorrentSummary()

    companion object {
        // A single mutable instance kept in the companion object. Any code can replace it or
        // change its fields.
        var shared = TaskInfos()
    }
}
