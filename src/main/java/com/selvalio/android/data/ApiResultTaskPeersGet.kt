/*
 * Pairs a task with its peer list and a separate peer count.
 */
package com.selvalio.android.data

data class ApiResultTaskPeersGet(
    val task: Task = Task(),
    val peers: MutableList<TaskPeer> = mutableListOf(),
    val peer_count: TaskPeerCount = TaskPeerCount()

)
