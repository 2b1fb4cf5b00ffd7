/*
 * Groups a Task with its TaskPeer list and a TaskPeerCount; equality and hashing cover all three,
 * and the class itself keeps no link between peer_count and the size of peers.
 */
package com.selvalio.android.models

class ApiResultTaskPeersGet {
    val task: Task = Task(0)
    /**
     * The mutable list is exposed directly, so callers can add or remove peers, which changes this
     * object's hashCode after creation.
     */
    val peers: MutableList<TaskPeer> = mutableListOf()
    val peer_count: TaskPeerCount = TaskPeerCount()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiResultTaskPeersGet) return false

        if (task != other.task) return false
        if (peers != other.peers) return false
        if (peer_count != other.peer_count) return false

        return true
    }

    override fun hashCode(): Int {
        var result = task.hashCode()
        result = 31 * result + peers.hashCode()
        result = 31 * result + peer_count.hashCode()
        return result
    }

    override fun toString(): String {
        return "ApiResultTaskPeersGet(task=$task, peers=$peers, peer_count=$peer_count)"
    }
}
