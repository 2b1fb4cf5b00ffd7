/*
 * Groups one task's detail, status, files, trackers and peers with the files, selection and
 * summary of a torrent being added. They sit in one shared instance that any code can read or
 * replace.
 */
package com.selvalio.android.data

class TaskInfos {
  companion object {
    var shared: TaskInfos = TaskInfos()
  }

  var detail: TaskDetail = TaskDetail()
  var status: TaskStatus = TaskStatus()
  var files: List<TaskFile> = mutableListOf()
  var trackers: List<TaskTracker> = mutableListOf()
  var peers: List<TaskPeer> = mutableListOf()
  var peer_count: TaskPeerCount = TaskPeerCount()
  var addTorrentFiles: List<TaskFile> = mutableListOf()
  var addTorrentFileSelection: TaskFileSelection = TaskFileSelection()
  var addTorrentSummary: TorrentSummary = TorrentSummary()
}
